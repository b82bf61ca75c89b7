/*
 * Asks the view model's repository for street numbers matching a country, suggestion and typed
 * number, then either fills the suggestion list and clears its error, or empties it and sets an
 * error.
 */
package app.screens

import com.misavo.models.delivery.AddressCountryData

class StreetNumberSearchJob(
    private val viewModel: EditAddressViewModel,
    private val country: AddressCountryData,
    private val suggestion: AddressRepository.AddressSuggestion,
    private val streetNumber: String
) {


    suspend fun run() {

        streetNumber.let { viewModel.repository.getStreetNumbers(country, suggestion, it) }.apply {

            // The two branches cover every result, so each run sets both the items and the error.
            if (this.isEmpty()) {
                viewModel.streetNumberSuggestions.setItems(emptyList())
                viewModel.streetNumberSuggestions.state.error = (
                    "Aucun numéro de rue ne correspond à cette adresse"
                )
            } else if (this.isNotEmpty()) {
                viewModel.streetNumberSuggestions.setItems(this)
                viewModel.streetNumberSuggestions.state.error = null
            }

        }
    }

}
