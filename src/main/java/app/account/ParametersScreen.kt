/*
 * Builds the account settings screen. A titled menu, a snackbar channel, an item list and a loader
 * are passed to the primary service's applyRules to create the view. Once the view exists, its
 * back press is wired to the same handler as the menu tap, and the screen registers itself.
 * Whenever the token source emits non-null site URLs, a fixed set of up to fourteen menu entries
 * is rebuilt and pushed into the items state. A separate coroutine fetches a token once and shows
 * it, in parentheses, as a notice.
 */
package app.account

import app.screens2.LoaderSection
import app.screens2.ListScreen
import app.screens2.ComponentFragment
import app.di2.Services
import app.events.EventBinder
import app.events.ScreenRegistry
import app.links.LinkKind
import app.product.ui.IconActionItem
import app.product.ui.TitledActionItem
import app.screens.ScreenLifecycleBase
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.account.AlertModel as SnackbarDispatcher
import state.ConnectedConfState
import app.text.StringFormat
import app.wishlist.WishListPageSource
import com.misavo.models.config.SiteUrls

class ParametersScreen(connectedConfState: ConnectedConfState) :
    ScreenLifecycleBase(connectedConfState, 1) {

    /**
     * The route is read at tap time, not at construction, so each tap uses whatever route is
     * current then.
     */
    private val onTap = { onTapItem(Services.routes.current()) }

    override val snackbar = SnackbarDispatcher()

    override val menu = TitledActionItem(Services.labels.getLabel0(), onTap)

    override val itemsState = ItemsState()

    override val progress = ProgressPanel()

    /**
     * Declared after snackbar, menu, itemsState and progress because Kotlin initializes properties
     * in order; moving it above them would read those parts before they are set. The trailing
     * block binds label 12 on the snackbar to a SiteUrlsHandler for this screen.
     */
    val screen: ParametersView = Services.primaryService.applyRules(
        this, menu.item, snackbar.channel,
        itemsState.getScreen() as ListScreen, progress.getScreen() as LoaderSection
    ) {
        val title = Services.labels.getLabel12()
        val binder = SiteUrlsHandler(this)
        EventBinder.bind(snackbar, title, binder)
    }

    override fun getScreen(): app.screens2.Item2 = screen

    // The parts kind 1 ends with the screen.
    override fun coreLauncher() = snackbar
    override fun authLauncher() = menu
    override fun confLauncher() = itemsState
    override fun currentLauncher() = progress

    /**
     * Runs after every property above is set, so screen exists here; back presses reuse the menu's
     * tap handler.
     */
    init {
        (screen as ComponentFragment<*>).onBackPressed = onTap
        ScreenRegistry.register(this)

        // Each emission with non-null URLs replaces the whole item list, while a null emission
        // leaves the current items unchanged.
        CoroutineLauncher.observe(this, (tokenSource as TokenSource).stateFlow()) { urls: SiteUrls? ->
            if (urls != null) {
                val token = connectedConfState
                val resources = Services.icons
                val labels = Services.labels
                val root = screen

                // Slots are filled by index to fix the display order; slots 6, 7 and 11 to 13 are
                // built from the emitted URLs.
                val menuItems = arrayOfNulls<CoroutineLauncher<*>>(14).apply {
                    this[0] = IconActionItem(
                        labels.getLabel1(), null,
                        ResetCartAction(token),
                        resources.getIcon1()
                    )
                    this[1] = IconActionItem(
                        labels.getLabel2(), null,
                        LaunchAccountAction(token),
                        resources.getIcon2()
                    )
                    this[2] = IconActionItem(
                        labels.getLabel3(), null,
                        AddressNavigationAction(token),
                        resources.getIcon3()
                    )
                    this[3] = IconActionItem(
                        labels.getLabel4(), labels.getLabel5(),
                        RefreshConnectedConfAction(token),
                        resources.getIcon2()
                    )
                    this[4] = IconActionItem(
                        labels.getLabel6(), null,
                        ReloadAccountAction.instance,
                        resources.getIcon4()
                    )
                    this[5] = IconActionItem(
                        labels.getLabel7(), null,
                        RetryAction(root),
                        resources.getIcon5()
                    )
                    this[6] = MenuItemFactory.createMenuItem(
                        resources.getIcon6(),
                        labels.getLabel8(),
                        urls.termsOfSale,
                        LinkKind.Terms
                    )
                    this[7] = MenuItemFactory.createMenuItem(
                        resources.getIcon7(),
                        labels.getLabel9(),
                        urls.privacy,
                        LinkKind.Privacy
                    )
                    this[8] = MenuItemFactory.logoutItem(root)
                    this[9] = IconActionItem(
                        labels.getLabel10(), null,
                        OpenDefaultTabAction.instance,
                        resources.getIcon7()
                    )
                    this[10] = WishListPageSource(
                        StringFormat.format(labels.getLabel11(), "Brightwater"),
                        1
                    )
                    this[11] = MenuItemFactory.supportItem(urls)
                    this[12] = MenuItemFactory.faqItem(urls)
                    this[13] = MenuItemFactory.legalItem(urls)
                }.let { it.filterNotNull() }

                itemsState.setItems(menuItems)
            }
        }

        // Runs once per screen creation; a fetched token abc is displayed as (abc).
        CoroutineLauncher.launch(this) {
            val currentScreen = screen
            val message = "(${(tokenSource as TokenSource).fetchToken()})"
            currentScreen.displayNotice(message)
        }
    }
}
