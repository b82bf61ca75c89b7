package app.wishlist

import app.account.DelegateRow
import app.account.TitleBarModel
import app.di2.Services
import app.screens.MainTab
import app.screens.MainTabsScreen
import app.screens2.ComponentFragment
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import app.snackbar.BottomSheet
import cart.CartProvider

/**
 * The whole wish list, page by page: a row per product (its image opens the product page, its
 * share button shares the product's link, its icon removes it), then a loader row while another
 * page may exist (showing it loads that page); pull to refresh reloads the first page.
 */
class WishListViewModel(val host: CartProvider) : WishListBaseViewModel(host) {

    val actionBar = TitleBarModel(Services.labels.monCompteMesEnvriesWishlistTitre()) { removeFromStack(null) }
    val sheet = BottomSheet()
    val items = ItemsState()

    /** The loader shown over the list while a page loads. */
    val imageCache = ProgressPanel()

    /** The loader row that asks for the next page; a fresh one replaces it as each page loads. */
    var headerItem: WishListPagerItem? = null

    val listState: WishListPagerItem? get() = headerItem

    /** The screen's view (also what [getScreen] gives). */
    @get:JvmName("screenView")
    val screen: WishListContract = Services.primaryService.buildLabel(
        this,
        actionBar.item,
        sheet,
        items.getScreen() as ListScreen,
        imageCache.getScreen() as LoaderSection,
    ) {
        CoroutineLauncher.launch(this) { WishListViewCoroutine(this@WishListViewModel).invoke() }
    }.also { (it as ComponentFragment<*>).onBackPressed = { removeFromStack(null) } }

    override fun getScreen(): StackItem = screen

    init {
        headerItem = WishListPagerItem {
            CoroutineLauncher.launch(this) { WishListLoadNextPageCoroutine(this@WishListViewModel).invoke() }
        }
        CoroutineLauncher.launch(this) {
            // The list shows once the first page is in, so the empty start state is not shown.
            repository.loadNextPage()
            CoroutineLauncher.launch(this@WishListViewModel, repository.pagesFlow().asFlow()) { timed ->
                val info = timed?.value ?: return@launch
                val rows = info.products.map {
                    WishListProductSheet(
                        it.product,
                        sheet,
                        WishListAddToBagAction(this@WishListViewModel, it),
                        WishListLaunchUpdateAction(this@WishListViewModel, it),
                        StockAlertSubscribeAction(this@WishListViewModel, it),
                    )
                }
                items.setItems(
                    when {
                        rows.isEmpty() -> listOf(DelegateRow(NothingInWishListDelegate { MainTabsScreen.select(MainTab.Catalog) }))
                        info.mayHaveAnotherPage -> rows + listOfNotNull(headerItem)
                        else -> rows
                    }
                )
            }
        }
    }
}
