/*
 * Resolves a street id for the number and, while a suggestion is selected, saves it into the edit
 * mode.
 */
package app.screens

import com.misavo.models.delivery.AddressCountryData

suspend fun EditAddressViewModel.checkStreetNumber(
        countryData: AddressCountryData,
        addressSuggestion: AddressRepository.AddressSuggestion,
        number: String
){

    // If no id is found, the function returns and the mode is left unchanged.
    val streetId = repository.getStreetId(countryData, addressSuggestion, number) ?: return

    (editMode as? EditAddressViewModel.EditMode.AddressSuggestionSelected)?.apply {
        // The name here resolves to the function parameter, not to the mode's own field, so the
        // suggestion that was passed in is the one copied.
        addressSuggestion.copy(streetId = streetId).also {
            editMode = copy(addressSuggestion = it)
            addressSuggestions.value = it
        }
    }
}
