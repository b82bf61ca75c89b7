package phone.format

import app.ui.ChoiceListField
import app.ui.InputField
import app.ui.ValidatedTextField

/**
 * Phone input model managing the region choice and the number text.
 *
 * @param defaultRegion Default region.
 * @param floatingLabelTitle Title in the floating label.
 */

class PhoneInputModel(
    placeholder: String? = null,
    floatingLabelTitle: String? = null,
    errorMessageHandler: ((String?) -> String?)? = null,
    val defaultRegion: Indicatif = Indicatif(33, "FR"),
) {

    private val phoneUtil =
        com.google.firebase.perf.util.a_2.a!!.get(PhoneNumberProvider::class) as PhoneNumberProvider
    
    val numberState = ChoiceListField<Indicatif>(
        initialChoices = phoneUtil.getSupportedRegions(),
        onChanged = { onChange?.invoke() },
        labelOf = RegionLabelFunction
    )

    init {
        // Selection starts at the default region, so formatNumber has a code before any input
        // arrives.
        numberState.setValue(defaultRegion)
    }

    val textState = ValidatedTextField(
        placeholder,
        floatingLabelTitle,
        errorMessageHandler,
        this,
        InputField.ErrorMessageMode.ReturnRepository
    )

    fun formatNumber(): String? {
        val region = numberState.currentValue?.code ?: return null
        // Missing text becomes empty, which formatE164 turns into null.
        return phoneUtil.formatE164(region, textState.text ?: "")
    }

    fun onInputChanged(phoneText: String?) {
        // Null text resets to defaultRegion with empty text. A parse failure throws out of this
        // call rather than resetting. A parsed pair sets both fields, the number shown as its
        // national digits.
        phoneText?.let { phoneUtil.parse(it) }.let { pair ->
            if (pair != null) {
                numberState.setValue(pair.first)
                textState.setText("${pair.second}")
            } else {
                numberState.setValue(defaultRegion)
                textState.setText(null)
            }
        }
    }

    /** Told of each change of the region or the number (the personal infos form's save check). */
    private var onChange: (() -> Unit)? = null

    /** The region and number fields, under the names the personal infos form uses. */
    val countryField: ChoiceListField<Indicatif> get() = numberState
    val numberField: PhoneNumberField get() = textState

    /**
     * The personal infos' phone: [numberLabel] titles the number, which shows [numberError] unless it
     * is a number of the chosen region; [onChange] hears each change of the region or the number.
     */
    constructor(numberLabel: String?, numberError: String?, onChange: () -> Unit) :
        this(RegionNumberCheck(numberError), numberLabel, onChange)

    private constructor(check: RegionNumberCheck, numberLabel: String?, onChange: () -> Unit) : this(null, numberLabel, check) {
        check.model = this
        this.onChange = onChange
        textState.onResult = { onChange() }
    }

    /** [error] unless the text is a number of [model]'s chosen region. */
    private class RegionNumberCheck(val error: String?) : (String?) -> String? {
        lateinit var model: PhoneInputModel

        override fun invoke(text: String?): String? =
            error.takeUnless { model.phoneUtil.isValidNumber(text, model.numberState.currentValue?.code) }
    }
}

/** The number part of a phone field: its text and whether it is a number of the chosen region. */
typealias PhoneNumberField = ValidatedTextField
