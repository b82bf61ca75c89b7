/*
 * Builds the addresses screen: a titled header whose action goes back, a list, a loader and a
 * snackbar are all handed to Services.primaryService.computeFee, which returns the screen's
 * presenter. The init block then points that presenter's back press at the same go-back action. It
 * also rebuilds the list items on each emission of presenter.eventFlow().
 */
package app.account

import app.screens2.LoaderSection
import app.screens2.ListScreen
import app.collections.asList
import app.di2.Services
import app.product.ui.TitledActionItem
import app.screens.EditAddressScreen
import app.screens2.ComponentFragment
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import state.ConnectedConfState
import app.account.AlertModel as SnackbarState
import app.tunnel.goBack

class AddressesGen(connectedConfStateContract: ConnectedConfState): AddressesBaseScreen(connectedConfStateContract) {
    val connectedConfState: ConnectedConfState = connectedConfStateContract
    /**
     * The header action and the back press share this one lambda, so both leave the screen in the
     * same way.
     */
    private val addressTap: () -> Unit = { goBack(null) }
    val addressPicker = TitledActionItem((Services.labels.addressesTitle()), addressTap)
    val addressListState = ItemsState()
    private val emptyState = ProgressPanel()
    val pagerState = SnackbarState()
    val presenter3 = Services.primaryService.computeFee(this, addressPicker.item, pagerState.snackbar, addressListState.getScreen() as ListScreen, emptyState.getScreen() as LoaderSection)
    /**
     * Opens EditAddressScreen without an addressId, unlike the per-address taps below, which pass
     * address.id.
     */
    val addAddressItem = CarouselBinding { SpecHolder.INSTANCE.navigateTo(EditAddressScreen(connectedConfState), null) }
    val footerItem = WishlistPresenter()

    override fun getEmptyState(): ProgressPanel = emptyState

    override fun getPresenter(): ScreenContract = presenter3

    init {
        (presenter3 as ComponentFragment<*>).onBackPressed = addressTap
        launch {
            presenter.eventFlow().observe {
                // With no addresses, the list is built from addAddressItem and footerItem alone.
                // Otherwise each address becomes an AddressItem3 with its own AddressConfirmAction
                // and a tap that opens EditAddressScreen for that address.
                if (it.isEmpty()) {
                    addressListState.setItems(addAddressItem.d1(footerItem.asList()))
                } else {
                    addressListState.setItems(addAddressItem.d1(it.map { address -> AddressItem3(address,
                            AddressConfirmAction(this@AddressesGen, address)) {
                        SpecHolder.INSTANCE.navigateTo(EditAddressScreen(connectedConfState, addressId = address.id), null)
                    } }))
                }
            }
        }
    }
}
