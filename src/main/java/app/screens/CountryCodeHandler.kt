/*
 * Starts a street number search with the given text once an address suggestion is selected. Null
 * input does nothing. Otherwise the street number error is cleared, and a search runs only for a
 * set country outside allowedCountryCodes.
 */
package app.screens

import app.screens.EditAddressViewModel.EditMode
import app.screens2.CoroutineLauncher

/**
 * Country code response handling.
 */

class CountryCodeHandler(private val viewModel: EditAddressViewModel) : (String?)->Unit {
    override fun invoke(s: String?) = viewModel.run {
        if (s != null) {

            streetNumberSuggestions.state.error = null
            countryField.currentValue?.also { given ->
                (editMode as? EditMode.AddressSuggestionSelected)?.also { m ->
                    m.addressSuggestion?.also {
                        // Street number lookup only for countries outside allowedCountryCodes.
                        if (given.idCapAdresse !in EditAddressViewModel.allowedCountryCodes) {
                            // Storing the job lets a later suggestion pick cancel it through
                            // suggestionJob.
                            suggestionJob = CoroutineLauncher.launch(viewModel) {
                                streetNumberSearch(viewModel, given, it, s)
                            }
                        }

                    }
                }
            }
        }
    }

}
