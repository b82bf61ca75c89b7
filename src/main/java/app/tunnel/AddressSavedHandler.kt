/*
 * Passes a saved address to stepDelivery.selectBillingAddress, with null as the second argument.
 */
package app.tunnel

import com.misavo.models.delivery.AddressData

private class AddressSavedHandler(
    private val stepDelivery: StepDelivery,
) : (AddressData) -> Unit {
    override fun invoke(address: AddressData) {
        stepDelivery.selectBillingAddress(
            address,
            null,
        )
    }
}
