/*
 * Passes each updated address to the owning delivery step as its billing address, with null.
 */
package app.tunnel

import com.misavo.models.delivery.AddressData

class DeliveryAddressHandler(private val owner: StepDelivery) : (AddressData) -> Unit {
    override fun invoke(updated: AddressData) {
        owner.selectBillingAddress(updated, null)
    }
}
