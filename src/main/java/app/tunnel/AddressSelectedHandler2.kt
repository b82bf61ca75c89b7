/*
 * Routes a chosen delivery address to a coroutine started through CoroutineLauncher: a new address
 * goes to SelectLmsAddressCoroutine and an existing one to SelectAddressCoroutine, both with the
 * same listener, mode, address and confirmation flag.
 */
package app.tunnel

import app.screens2.CoroutineLauncher

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode

class AddressSelectedHandler2(
    private val mode: Mode,
    private val listener: StepDelivery,
    private val isNewAddress: Boolean,
    private val withConfirmation: Boolean
) : (AddressData) -> Unit {
    override fun invoke(address: AddressData) {
        if (isNewAddress) CoroutineLauncher.launch(listener, null, null, SelectLmsAddressCoroutine(listener, mode, address, withConfirmation)) else CoroutineLauncher.launch(listener, null, null, SelectAddressCoroutine(listener, mode, address, withConfirmation))
    }
}
