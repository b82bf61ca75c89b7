/*
 * Forwards the chosen mode, address and enabled flag to the delivery step's state flow.
 */
package app.tunnel

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode

internal suspend fun StepDelivery.selectLmsAddressCoroutine(
    mode: Mode,
    address: AddressData,
    enabled: Boolean,
) {
    stateFlow.updateDelivery(mode, address, enabled)
}
