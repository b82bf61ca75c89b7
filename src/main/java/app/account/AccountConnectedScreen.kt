/*
 * Shows the account area as three tabs (orders, wishlist, returns) built through
 * Ui.views.tabbedView, and lets any code switch the visible tab. selectTab pushes a NavTarget into
 * the companion's shared tabs flow, which each instance observes from init and turns into a
 * selector position. On destroy the tab controller ends before the base screen.
 */
package app.account

import lifecycle.state.EventFlow
import state.ConnectedConfState
import app.screens2.PositionSink
import app.screens2.ScreenContract
import app.screens2.TabController
import app.ui.Ui
import com.misavo.screens.account.returns.SelectReturnModeViewModel

class AccountConnectedScreen(connectedConf: ConnectedConfState) : AccountConnectedScreenGen() {

    override val view: ScreenContract
        get() = contentView

    val tabController = TabController(listOf(
        TabController.Item(ReturnsListViewModel(connectedConf), Ui.strings.myOrdersTab()),
        TabController.Item(MyWishlistScreen(connectedConf), Ui.strings.myWishlistTab()),
        TabController.Item(SelectReturnModeViewModel(connectedConf), Ui.strings.returnsTab()),
    ))
    /**
     * Declared after tabController because properties initialise in declaration order and this one
     * reads it.
     */
    val contentView =
        Ui.views.tabbedView(
            this,
            tabController
                .pages
        )

    init {
        // Switches the visible tab whenever another screen requests one
        observe(tabs) { tab ->
            val sink = { tabController.tabBar.selector as PositionSink }
            // The cast runs only when a target matches, and throws if the selector is not a
            // PositionSink.
            when (tab) {
                NavTarget.MyOrdersTab.INSTANCE -> sink().setPosition(0)
                NavTarget.MyWishlistTab.INSTANCE -> sink().setPosition(1)
                NavTarget.AboutTab.INSTANCE -> sink().setPosition(2)
            }
        }
    }

    override fun onDestroy() {
        tabController.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val tabs = EventFlow<NavTarget>(null, null)

        fun selectTab(tab: NavTarget) {
            tabs.send(tab)
        }
    }
}
