/*
 * Delayed address lookup: waits half a second, then asks the view model for suggestions, and on
 * failure clears the fields so the user types the address by hand.
 */
package app.screens

import app.logging.AppLogger
import com.misavo.models.delivery.AddressCountryData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class ManualAddressFallbackCoroutine(
    private val viewModel: EditAddressViewModel,
    private val addressData: AddressCountryData,
    private val callback: AddressRepository.PostalCodeLocalitySuggestion,
    private val query: String
    ) {

    suspend fun run() {
        // Wait before requesting suggestions
        delay(500L)
        try {
            viewModel.loadAddressSuggestions(addressData, callback, query)
        } catch (e: CancellationException) {
            AppLogger.error("getAdresseSuggestions canceled for $query", e)
        } catch (e: Exception) {
            // Suggestions failed: switch to manual address input
            AppLogger.error("Passage en mode manuel address.value ${viewModel.addressSuggestions.value}", e)
            // Fields are reset before their states are refreshed for the current edit mode.
            viewModel.resetFields()
            viewModel.updateFieldStates(viewModel.editMode)
        }
    }
}
