/*
 * Callback that selects an address as the billing address on the delivery step only when it
 * differs from the current one.
 */
package app.tunnel

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.DeliverySelection

internal class SelectAddressAction(
    private val selection: DeliverySelection,
    private val data: AddressData,
    private val presenter: StepDelivery
) : () -> Unit {
    override fun invoke() {
        val oldAddress = selection.billingAddress
        // The comparison uses AddressData's equals. If the address is unchanged, the step only
        // leaves its loading state.
        val hasChanged = oldAddress != data
        if (hasChanged) {
            presenter.selectBillingAddress(data, false)
        } else {
            StepDelivery.setLoading(presenter, false)
        }
    }

}
