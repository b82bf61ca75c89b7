/*
 * Drives the stock alerts screen. It builds a presenter from a title bar, an item list and a
 * loading panel, then mirrors the store's products stream into list rows. Each row opens the
 * product detail through StockAlertsAddToBagAction and removes through WishListLaunchAction, and a
 * trailing load-more item is added while more pages may exist. Back press and the title action
 * both call removeFromStack(null).
 */
package app.wishlist

import app.screens2.LoaderSection
import app.screens2.ListScreen
import app.screens2.ComponentFragment
import app.di2.Services
import app.product.ui.TitledActionItem
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import cart.CartProvider
import app.wishlist.WishListDataSource.ProductsInfos

class StockAlertsViewModel(
    val host: CartProvider,
) : WishListStockAlertsBase(host) {
    val loadingState = ProgressPanel()
    val refreshManager = TitledActionItem(Services.pService.stockAlertsTitle()) { removeFromStack(null) }
    /**
     * This stays null until the end of init; while it is null, listOfNotNull leaves the load-more
     * row out.
     */
    var loadMore: WishListPagerItem? = null

    /**
     * Last emitted products info
     */
    private var state: ProductsInfos? = null

    val alertList = ItemsState()

    private val viewState = Services.primaryService.createPresenter(
        this,
        refreshManager.item,
        alertList.getScreen() as ListScreen,
        loadingState.getScreen() as LoaderSection,
        {
            CoroutineLauncher.launch(this) {
                StockAlertsPullToRefreshCoroutine(this@StockAlertsViewModel).invoke()
            }
        },
    ).also { (it as ComponentFragment<*>).onBackPressed = { removeFromStack(null) } }

    init {
        CoroutineLauncher.launch(this, store.productsInfos()) { info ->
            val current = state
            val products = info.products
            // An emission is skipped only before any state exists and when it has no products, so
            // a first empty emission leaves the list untouched. Once any emission has been
            // applied, a later empty one clears the list. For example, a first emission with 3
            // products and mayHaveAnotherPage true produces 4 rows.
            if (current != null || products.isNotEmpty()) {
                state = info
                alertList.setItems(
                    products.map {
                        ReturnRepository(
                            data = it.product,
                            action = StockAlertsAddToBagAction(this, it),
                            remove = WishListLaunchAction(this, it),
                        )
                    } + listOfNotNull(if (info.mayHaveAnotherPage) loadMore else null)
                )
            }
        }
        // The first page comes from loadNextPage, not from a refresh.
        CoroutineLauncher.launch(this) { store.loadNextPage() }
        loadMore = WishListPagerItem {
            CoroutineLauncher.launch(this) { StockAlertsLoadNextPageCoroutine(this@StockAlertsViewModel).invoke() }
        }
    }
    
    override fun getScope(): ProgressPanel = loadingState

    override fun getPresenter() = viewState
}
