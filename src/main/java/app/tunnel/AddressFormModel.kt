package app.tunnel

import app.cache2.SecondDataSource
import app.screens2.CoroutineLauncher
import app.screens2.SpecHolder
import app.screens2.StackScreen
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode
import state.ConnectedConfState

/**
 * Saved-address picker of [mode], shown under the mode in the delivery step [step]: [contentState]
 * holds the rows of the saved addresses of the cart's country (AddressListMapper). A picked address
 * becomes the mode's address ([asBilling]: also the billing one) and [commit] closes the picker.
 */
class AddressFormModel(
    private val step: StepDelivery,
    val mode: Mode,
    private val asBilling: Boolean,
) {
    val connectedConfState: ConnectedConfState get() = step.connectedConfState

    /** The picker's rows. */
    val contentState = SecondDataSource<List<CoroutineLauncher<*>>>(emptyList(), null)

    /** Lists the saved addresses again. */
    fun refreshDelivery() {
        step.launchCoroutine {
            AddressListMapper(this@AddressFormModel)(connectedConfState.addresses.observeAddresses(step.cartState.countryData, true).get())
        }
    }

    fun onAddressSelected(address: AddressData) {
        AddressSelectedHandler2(mode, step, !step.checkoutSession, asBilling).invoke(address)
    }

    /** Closes the picker. */
    fun commit() = step.closeAddressPicker(this)

    fun navigate(screen: StackScreen<*>) = SpecHolder.INSTANCE.navigateTo(screen, null)
}
