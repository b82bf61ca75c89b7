/*
 * Drives the home screen. Its parts are a list state, a progress panel, and a navigator from the
 * primary service whose refresh callback launches RefreshHomeCoroutine. On construction it watches
 * the navigator flow to build or clear a Linker and to show itself again in its parent stack. It
 * also combines home content with the loading state to rebuild the item list on every emission.
 * actionFor turns a CMS destination into a click handler. onPause and onResume pause and resume
 * expandable video items.
 */
package app.screens

import app.account.AccountConnectedScreen
import app.account.NavTarget
import app.cache2.SecondDataSource
import state.Navigator
import app.cms.blocks.CmsBlock
import app.cms.blocks.Destination
import app.di2.Services
import com.misavo.models.shop.Product
import app.promo.card.ActionRowItem
import app.promo.card.ExpandableScreen
import app.promo.card.HeaderItem
import app.promo.card.LandingPageItem
import app.promo.card.LoversItem
import app.promo.card.MerchItem
import app.promo.card.ProductGalleryScreen
import app.promo.card.ScreenActionItem
import app.promo.card.TitleItem
import app.promo.card.VideoBlockItem
import app.promo.card.VideoBlockScreen
import app.screens2.ItemsState
import app.wishlist.ListItem
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.shop.ProductDetail
import app.shop.ProductListViewModel
import app.shop.ECardScreen as SitePageScreen
import app.shop.StockAlertViewModel

class Home : HomeScreenBase() {

    val itemList = ItemsState(null, false, 31)
    @JvmField
    val eventChannel = ProgressPanel()
    /**
     * itemList and eventChannel must be declared above this line because their contents are passed
     * in here.
     */
    val navigation = Services.primaryService.calculateRefundAmount(
        this,
        itemList.content,
        eventChannel.content
    ) {
        launchJob(this, null, null, RefreshHomeCoroutine(this, null), 15)
    }
    /**
     * Stays null until the navigator flow emits a non-null navigator, and Webview destinations do
     * nothing while it is null.
     */
    var linker: Linker? = null
    /**
     * Flips to true on the first list build, so the initial scroll runs once and onResume skips
     * its staleness check before any content has arrived.
     */
    var loaded = false
    val bannerState = StockAlertViewModel(this, true, true)


    init {
        // Create Linker when session is available
        observeFlow(this, Services.getRootState().navigatorFlow(), { session: Navigator? ->
            linker = session?.let { Linker(it, this, HomeLinkHandler(this)) }
        }, 63)

        // Show this screen again in its parent stack when the session changes
        Services.getRootState().navigatorFlow().onChange { _ ->
            parentStack?.show(this)
        }

        observeFlow(this, SecondDataSource(store.homeContent(), store.loadingState()), { (blocks, refreshing): Pair<List<CmsBlock>, Boolean> ->
            // A header item goes once in front of the first block that carries a sale entry
            var showHeader = !refreshing && getNavigator().isActive() && !getNavigator().isScrolled()

            // Each block yields its mapped item, or nothing for unmapped types, followed by the
            // header when it applies. For example, if the second of three blocks is the first
            // HasSaleEntry, the list is item1, item2, HeaderItem, item3, bannerState.
            val list = blocks.flatMap { entry ->
                listOfNotNull<ListItem>(
                    when (entry) {
                        is CmsBlock.SaleBlock -> ScreenActionItem(this, entry)
                        is CmsBlock.SaleSimpleBlock -> ActionRowItem(this, entry)
                        is CmsBlock.CmsBlockVariant.NormalCmsBlock -> LandingPageItem(this, entry)
                        is CmsBlock.CmsBlockVariant.VerticalVideoCmsBlock -> VideoBlockItem(this, entry)
                        is CmsBlock.CmsBlockVariant.VideoCmsBlock -> ExpandableScreen(this, entry)
                        is CmsBlock.MerchBlock -> MerchItem(this, entry)
                        is CmsBlock.RetailBlock -> ProductGalleryScreen(this, entry)
                        is CmsBlock.TitleBlock -> TitleItem(entry)
                        is CmsBlock.TitleVideoBlock -> VideoBlockScreen(entry)
                        is CmsBlock.MisavoLoversBlock -> LoversItem(ResetDialogAction)
                        else -> null
                    },
                    if (showHeader && entry is CmsBlock.HasSaleEntry) {
                        // Clearing the flag limits each rebuild to at most one header.
                        showHeader = false
                        HeaderItem()
                    } else null
                )
            } + listOf(bannerState)

            itemList.setItems(list)
            if (!loaded) {
                loaded = true
                // Later rebuilds do not scroll, because loaded is already true.
                itemList.scrollToPosition(1)
            }
        }, 63)
    }

    /**
     * Returns null when site URLs are unavailable, when destination is null, or when the type is
     * unhandled. Otherwise it returns a lambda whose checks, such as the cart context, run only
     * when it is invoked.
     */
    fun actionFor(destination: Destination?): (() -> Unit)? {
        val siteUrls = store.siteUrls() ?: return null
        if (destination == null) return null
        return when (destination) {
            is Destination.LegacyWeb -> when {
                // The site-URL test runs first, so a matching legacy path opens in-app even when
                // it is an about page.
                destination.path.toAbsoluteUrl().isSiteUrl(siteUrls) -> {
                    {
                        Services.getRootState().cartContext()?.let { navigateTo(SitePageScreen(it, destination.path, false)) }
                    }
                }
                // This must come before the prefix test below, since "/apropos/qui-sommes-nous"
                // also starts with "/apropos". Other paths under "/apropos" fall through to the
                // tab switch.
                destination.path.contains("/apropos/qui-sommes-nous") || destination.path.contains("/aboutus/born-in-paris") -> {
                    {
                        store.siteUrls()?.navigateToSite()
                    }
                }

                destination.path.startsWith("/apropos") || destination.path.startsWith("/aboutus/born-in-paris") -> {
                    {
                        MainTabsScreen.selectTab(MainTab.About)
                        // The About sub-tab inside the account area is selected only for a
                        // signed-in user.
                        if (Services.getRootState().currentUser() != null) {
                            AccountConnectedScreen.selectTab(NavTarget.AboutTab.INSTANCE)
                        }
                    }
                }
                else -> {
                    {
                        // The cart context is only tested here; WebPageModel does not receive it.
                        Services.getRootState().cartContext()?.let {
                            navigateTo(WebPageModel(destination.title, destination.path.toAbsoluteUrl()))
                        }
                    }
                }
            }
            is Destination.ProductRoute.Data -> {
                {
                    Services.getRootState().cartContext()?.let {
                        navigateTo(ProductDetail(it, destination.product))
                    }
                }
            }
            is Destination.ProductRoute.Path -> {
                {
                    Services.getRootState().cartContext()?.let {
                        // The product is fetched by path in a coroutine before navigating. If
                        // getProduct throws, the navigation line is not reached.
                        launch { val product: Product = it.catalogBM.getProduct(destination.path)
                        navigateTo(ProductDetail(it, product)) }
                    }
                }
            }
            is Destination.ProductList -> {
                {
                    Services.getRootState().cartContext()?.let {
                        navigateTo(ProductListViewModel(payload = it, entry = destination.title, pageId = destination.path))
                    }
                }
            }
            is Destination.LookBook -> {
                {
                    Services.getRootState().cartContext()?.let {
                        navigateTo(
                            LookBookScreen(
                                navigator = it,
                                path = destination.path,
                                title = destination.title
                            )
                        )
                    }
                }
            }
            is Destination.Category -> {
                {
                    Services.getRootState().cartContext()?.let {
                        // This differs from ProductList only by passing the destination's
                        // saleEntry as paging.
                        navigateTo(ProductListViewModel(payload = it, entry = destination.title, pageId = destination.path, paging = destination.saleEntry))
                    }
                }
            }
            is Destination.Dispatch -> {
                {
                    Services.getRootState().cartContext()?.let {
                        navigateTo(
                            ProductListViewModel(
                                cartContext = it,
                                title = destination.title,
                                landingBlock = destination.landing
                            )
                        )
                    }
                }
            }
            is Destination.Webview -> {
                { linker?.open(destination.url, destination.title, false) }
            }
            is Destination.External -> {
                { navigation.openUrl(destination.url.toAbsoluteUrl()) }
            }
            else -> null
        }
    }


    override fun getEventChannel(): ProgressPanel = eventChannel

    override fun getNavigator(): ScreenContract = navigation

    override fun onPause() {
        // Cancels the job, then marks each expandable video item as toggling and pauses its player
        // and playback state.
        job?.cancel()
        itemList.items.forEach { item ->
            (item as? ExpandableScreen)?.let {
                it.toggling = true
                it.video.player.onPause()
                it.video.setPlaying(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        itemList.items.forEach { item ->
            (item as? ExpandableScreen)?.let {
                it.toggling = false
                it.video.player.onResume()
                // Playback resumes from the item's own playing flag, so a video that was not
                // playing stays stopped.
                it.video.setPlaying(it.playing)
            }
        }
        if (loaded) {
            // Reload the home content when it is older than five minutes
            val entry = store.homeContent().latest()
            if (entry != null && System.currentTimeMillis() - entry.updatedAt > 5 * 60 * 1000) {
                runCoroutine(this) { store.homeContent().refresh() }
            }
        }
    }
}
