/*
 * Locality lookup for a postal code that waits 500 ms before asking the owner to load suggestions
 * for the country and code.
 */
package app.screens

import app.logging.AppLogger as ErrorLog
import com.misavo.models.delivery.AddressCountryData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal class PostalCodeLookup(
    val owner: EditAddressViewModel,
    val country: AddressCountryData,
    val postalCode: String
) {
    suspend fun run() {
        delay(500)
        try {
            EditAddressViewModel.loadLocalitySuggestions(owner, country, postalCode)
        } catch (cancel: CancellationException) {
            ErrorLog.instance.report(null, cancel)
        } catch (error: Exception) {
            // Any other failure clears the fields and recomputes the field states for the owner's
            // current edit mode.
            EditAddressViewModel.resetFields(owner)
            owner.updateFieldStates(owner.editMode)
        }
    }
}
