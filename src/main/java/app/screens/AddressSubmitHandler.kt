package app.screens

import app.delivery.AddressSource
import app.screens.EditAddressViewModel.EditMode

/**
 * Address submit response handling.
 */

class AddressSubmitHandler(val viewModel: EditAddressViewModel) : (AddressSuggestion) -> Unit {
    /**
     * Records the source on every call, even when editMode is not a SuggestionHolder.
     */
    override fun invoke(s: AddressSuggestion) = viewModel.run {
        locationInfo = AddressSource.CAP_ADRESSE
        // Update the locality.
        (editMode as? EditMode.SuggestionHolder)?.also {
            // Takes the locality and id from the suggestion. The postal code is replaced only when
            // the suggestion has one, otherwise the previous code is kept.
            val localitySuggestion = it.localitySuggestion.copy(
                locality = s.locality,
                id = s.localityId
            ). let { u -> s.postalCode?.let {pc -> u.copy(postalCode = pc) } ?: u }
            editMode = EditMode.AddressSuggestionSelected(localitySuggestion, addressSuggestion = s)

            localitySuggestions.value = localitySuggestion
            districtField.update(localitySuggestion.locality)

            addressSuggestions.value = s
            searchQuery.value = null
            postalCodeField.update(null)
            // Stops any lookup still running, such as the street-number search started by
            // CountryCodeHandler.
            suggestionJob?.cancel()
            updateFieldStates(editMode)
            // A street number leads to the street field, countries outside allowedCountryCodes go
            // to search, and all others go to the postal code field.
            when {
                s.hasStreetNumber -> streetField.show()
                countryField.currentValue?.idCapAdresse !in EditAddressViewModel.allowedCountryCodes -> {
                    searchQuery.show()
                }
                else -> postalCodeField.show()
            }
        }
        // run would otherwise return the also result instead of Unit.
        Unit
    }
}
