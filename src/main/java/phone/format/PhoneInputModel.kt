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
        // decimal digits.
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
}
