/*
 * Callable that hands its address to the delivery step's selectBillingAddress, always with false
 * as the second argument.
 */
package app.tunnel

import com.misavo.models.delivery.AddressData

class AddressSaveAction(
    private val viewModel: StepDelivery,
    private val address: AddressData,
) : () -> Unit {

    override fun invoke() {
        viewModel.selectBillingAddress(address, false)
    }
}
