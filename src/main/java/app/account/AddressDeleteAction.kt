/*
 * When invoked, starts a coroutine on the view model that runs DeleteAddressContinuation for the
 * given address.
 */
package app.account

import app.screens2.CoroutineLauncher
import com.misavo.models.delivery.AddressData

class AddressDeleteAction(val viewModel: AddressesGen, val address: AddressData) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.start(viewModel, null, null, DeleteAddressContinuation(viewModel, address, null), 15)
    }
}
