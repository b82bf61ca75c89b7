/*
 * Applies a picked address suggestion to the edit-address view model, but only while editMode
 * holds suggestions. It merges the suggestion into the locality suggestion and switches editMode
 * to AddressSuggestionSelected. It also clears the street number and cancels any pending
 * suggestion job.
 */
package app.screens

import com.misavo.models.delivery.InputType
import app.screens.EditAddressViewModel.EditMode

/**
 * Address submit response handling.
 */

class AddressSubmitHandler(val viewModel: EditAddressViewModel) : (AddressSuggestion) -> Unit {
    override fun invoke(s: AddressSuggestion) = viewModel.run {
        inputType = InputType.AUTOCOMPLETE
        // Update the locality.
        (editMode as? EditMode.SuggestionHolder)?.also {
            // The postal code is replaced only when the suggestion has one; a null postalCode
            // keeps the holder's value.
            val localitySuggestion = it.pcLocalitySuggestion.copy(
                locality = s.locality,
                localityId = s.localityId
            ). let { u -> s.postalCode?.let {pc -> u.copy(postalCode = pc) } ?: u }
            editMode = EditMode.AddressSuggestionSelected(localitySuggestion, addressSuggestion = s)

            localitySuggestions.value = localitySuggestion
            districtField.update(localitySuggestion.locality)

            addressSuggestions.value = s
            streetNumberSuggestions.value = null
            streetNumberField.update(null)
            suggestionJob?.cancel()
            updateFieldStates(editMode)
            // First match wins: a suggestion that already has a street number shows the additional
            // line. Otherwise, countries outside allowedCountryCodes focus the street number
            // suggestions, and all others show the street number field.
            when {
                s.hasStreetNumber -> additionalLineField.show()
                countryField.currentValue?.idCapAdresse !in EditAddressViewModel.allowedCountryCodes -> {
                    streetNumberSuggestions.state.requestFocus()
                }
                else -> streetNumberField.show()
            }
        }
        Unit
    }
}
