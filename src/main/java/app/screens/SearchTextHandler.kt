/*
 * Reacts to new postal code text. It cancels any running lookup, resets the edit mode, the
 * district and the suggestions, then may start a fresh lookup in the view model's scope.
 */
package app.screens

import kotlinx.coroutines.launch
import app.screens.EditAddressViewModel.EditMode

class SearchTextHandler(
    private val viewModel: AddressViewModel
):
    (String?) -> Unit {
    override fun invoke(postalCode: String?) {
        // Null text is stored as an empty query.
        viewModel.searchQuery = postalCode?:""
        with (viewModel) {
            scopeJob?.cancel()
            editMode = EditMode.Idle
            districtField.value = null
            with (postalCodeSuggestions) {
                value = null
                choices = emptyList()
            }
            val country = countryField.selectedCountry
            // A lookup needs a chosen country and at least four characters: "750" starts nothing,
            // "7500" does.
            if (country != null
                && postalCode != null
                && postalCode.length > 3)
                scopeJob = launch {
                    PostalCodeLookup(viewModel, country, postalCode).run()
                }
        }
    }
}
