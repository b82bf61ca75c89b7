/*
 * Routes a chosen address to stepDelivery for one delivery mode, either selecting a known address
 * or creating a new one.
 */
package app.tunnel

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode

private class AddressSelectionHandler(
    private val stepDelivery: StepDelivery,
    private val mode: Mode,
    private val selectExisting: Boolean,
) : (AddressData) -> Unit {
    override fun invoke(address: AddressData) {
        // selectExisting picks the branch; the third argument is false when selecting and true
        // when creating.
        when {
            selectExisting -> stepDelivery.selectAddress(mode, address, false)
            else -> stepDelivery.createAddress(mode, address, true)
        }
    }
}
