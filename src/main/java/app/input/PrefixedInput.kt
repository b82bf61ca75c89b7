package app.input

import app.ui.ChoiceListField
import app.ui.FormInputField
import com.google.firebase.perf.util.a_2
import phone.format.Indicatif
import phone.format.PhoneNumberProvider
import phone.format.RegionLabelFunction

/** A calling code offered by a phone field. */
typealias PrefixOption = Indicatif

/** The national number part of a phone field. */
typealias PrefixedInputField = FormInputField

/**
 * A phone field labelled [label]: the calling code ([options]) and the national number ([field],
 * which may stay empty; [hint] is shown when the number is not one of the code's region). Each
 * change is told to [listener].
 */
class PrefixedInput(label: String?, hint: String?, listener: () -> Unit) {
    private val phoneUtil = a_2.a!!.get(PhoneNumberProvider::class) as PhoneNumberProvider

    private val defaultRegion = Indicatif(33, "FR")

    val options = ChoiceListField<PrefixOption>(labelOf = RegionLabelFunction, onChanged = { listener() })

    val field = PrefixedInputField(label, isOptional = true, hint = hint, listener = listener)

    init {
        options.choices = phoneUtil.getSupportedRegions()
        options.setValue(defaultRegion)
    }

    /** The number in E.164 form ("+33612345678"); null when none is typed or it is no number of the code's region. */
    fun value(): String? {
        val number = field.value?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val region = options.currentValue ?: return null
        if (!phoneUtil.isValidNumber(number, region.code)) return null
        return phoneUtil.formatE164(region.code, number)
    }

    /** Shows [phone] (E.164): its calling code and national number; none resets to the default code. */
    fun setValue(phone: String?) {
        val parsed = phoneUtil.parseOrNull(phone)
        options.setValue(parsed?.first ?: defaultRegion)
        field.updateValue(parsed?.second?.toString())
    }

    fun destroy() {
        options.destroy()
        field.destroy()
    }
}
