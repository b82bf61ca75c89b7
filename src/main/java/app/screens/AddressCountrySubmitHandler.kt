package app.screens

import app.screens.EditMode
import kotlinx.coroutines.launch

class AddressCountrySubmitHandler(private val viewModel: EditAddressViewModel) : (String?) -> Unit {
    override fun invoke(secondLine: String?) {
        // Mode change and job cancel happen before the checks, so even an early return leaves no
        // earlier validation running.
        viewModel.mode = EditMode.MANUEL
        viewModel.validationJob?.cancel()
        val country = viewModel.countryField.value ?: return
        val suggestion = (viewModel.editMode as? EditAddressViewModel.FormState.SuggestionHolder)?.localitySuggestion ?: return
        // A null or empty second line starts no new validation.
        if (!secondLine.isNullOrEmpty()) {
            viewModel.validationJob = viewModel.launch {
                viewModel.manualAddressFallbackCoroutine(country, suggestion, secondLine)
            }
        }
    }
}
