/*
 * Builds the account home menu. It creates an item state and a progress panel and gets its view
 * from the primary service. From init it subscribes to the session's SiteUrls flow. Each non-null
 * value passes a freshly built item list to pageState.setItems, and a null value leaves the items
 * untouched.
 */
package app.account

import app.screens2.LoaderSection
import app.screens2.ListScreen
import app.actions.ActionKinds
import app.di2.Services
import app.product.ui.IconActionItem
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.utils.StringExtensions
import app.wishlist.WishListPageSource
import com.misavo.models.config.SiteUrls

class AccountScreen : AccountNotConnectedBase() {

    val pageState = ItemsState()
    val navigation = ProgressPanel()

    /**
     * Initializers run in declaration order, so pageState and navigation already exist when their
     * screens are passed to the service here.
     */
    val presenter = Services.getPrimaryService().fetchOrderHistory(this, pageState.getScreen() as ListScreen, navigation.getScreen() as LoaderSection)

    override fun getScreen(): AccountView = presenter

    private fun setUpState() {
        CoroutineLauncher.collectState(this, viewState.stateFlow(), { value: SiteUrls? ->
                if (value != null) {
                    val hs = Services.getHService()
                    val pS = Services.getPService()
                    val urls = value
                    // Each emission rebuilds the full list, with support, FAQ and legal entries
                    // appearing both near the top and again at the end. The wishlist source takes
                    // pS.appName through StringExtensions.orDefault with a fixed fallback name.
                    pageState.setItems(mutableListOf(
                            ConnectedStateHolder(),
                            MenuItemFactory.supportItem(urls),
                            MenuItemFactory.faqItem(urls),
                            MenuItemFactory.legalItem(urls),
                            IconActionItem(pS.accountTitle, null, ReloadAccountAction, hs.iconLeft),
                            MenuItemFactory.createMenuItem(hs.iconRight, pS.supportLabel, value.termsOfSale, ActionKinds.TermsOfSale),
                            IconActionItem(pS.settingsLabel, null, OpenTogglePrivacyAction, hs.iconBottom),
                            MenuItemFactory.logoutItem(presenter),
                            IconActionItem(pS.logoutLabel, null, OpenDefaultTabAction, hs.iconBottom),
                            WishListPageSource(StringExtensions.orDefault(pS.appName, "Maison Nord"), 1),
                            MenuItemFactory.supportItem(urls),
                            MenuItemFactory.faqItem(urls),
                            MenuItemFactory.legalItem(urls)))
                }
        })
    }

    /**
     * This init block follows every property declaration, so pageState, navigation and presenter
     * are set before collection starts.
     */
    init {
        setUpState()
    }

    override val progressPanel: ProgressPanel
        get() = navigation
}
