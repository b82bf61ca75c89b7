/*
 * Handles a submitted second address line by switching input to MANUAL and starting the manual
 * fallback coroutine, but only when a country, the edit mode's pcLocalitySuggestion and a
 * non-empty line all exist.
 */
package app.screens

import com.misavo.models.delivery.InputType
import kotlinx.coroutines.launch

class AddressCountrySubmitHandler(private val viewModel: EditAddressViewModel) : (String?) -> Unit {
    override fun invoke(secondLine: String?) {
        viewModel.inputType = InputType.MANUAL
        // The previous validation job is cancelled before the early returns, so it stops even when
        // nothing new starts.
        viewModel.validationJob?.cancel()
        val country = viewModel.countryField.currentValue ?: return
        val suggestion = (viewModel.editMode as? EditAddressViewModel.EditMode.SuggestionHolder)?.pcLocalitySuggestion ?: return
        if (!secondLine.isNullOrEmpty()) {
            // The new job is kept so the next submission can cancel it.
            viewModel.validationJob = viewModel.launch {
                viewModel.manualAddressFallbackCoroutine(country, suggestion, secondLine)
            }
        }
    }
}
