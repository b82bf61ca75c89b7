package app.account

import app.di2.Services
import app.events.ScreenRegistry
import app.screens2.ComponentFragment
import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.screens2.ProgressPanel
import app.screens2.StackScreen
import app.snackbar.BottomSheet
import app.wishlist.NothingInStockAlertsDelegate
import app.wishlist.NothingInWishListDelegate
import app.wishlist.WishListContract
import app.wishlist.WishListLoaderItem
import app.screens.MainTab
import app.screens.MainTabsScreen
import state.ConnectedConfState

/**
 * The whole wish list, page by page: a row per product (its icon removes it), a "more" row while
 * other pages exist, pull to refresh.
 */
class AllWishListScreen(private val connectedConf: ConnectedConfState) : StackScreen<WishListContract>() {

    private val wishList = Services.sessionService.createWishListModel(this, connectedConf)

    val header = TitleBarModel(Services.labels.monCompteMesEnvriesWishlistTitre(), { finish(null) })
    val sheet = BottomSheet()
    val items = ItemsState()
    val loader = ProgressPanel()

    private val view = Services.primaryService.buildLabel(
        this, header.view, sheet, items.getScreen() as ListScreen, loader.view
    ) { launch { loader.showWhile { wishList.refresh() } } }

    private val empty = DelegateRow(NothingInWishListDelegate { MainTabsScreen.select(MainTab.Catalog) })
    private val more = DelegateRow(WishListLoaderItem { launch { loader.showWhile { wishList.loadNextPage() } } })

    override fun getScreen(): WishListContract = view

    init {
        (view as ComponentFragment<*>).onBackPressed = { finish(null) }
        ScreenRegistry.register(this)
        observe(wishList.pagesFlow().asFlow()) { timed ->
            val rows: List<CoroutineLauncher<*>> = timed?.value?.products.orEmpty().map { entry ->
                WishProductRow(entry.product) {
                    launch {
                        loader.showWhile {
                            connectedConf.bm.wishListBm.removeWishListProduct(entry.product)
                            wishList.refresh()
                        }
                    }
                }
            }
            items.setItems(
                when {
                    rows.isEmpty() -> listOf(empty)
                    wishList.hasMorePages() -> rows + more
                    else -> rows
                }
            )
        }
        launch { loader.showWhile { wishList.refresh() } }
    }

    override fun destroy() {
        header.destroy()
        items.destroy()
        loader.destroy()
        empty.destroy()
        more.destroy()
        super.destroy()
    }
}

/** All the stock alerts of the user, page by page: a row per product (its icon removes the alert). */
class AllStockAlertsScreen(connectedConf: ConnectedConfState) : StackScreen<Item2>() {

    private val alerts = Services.sessionService.createStockAlertsModel(this, connectedConf)

    val header = TitleBarModel(Services.labels.stockAlertsTitle(), { finish(null) })
    val items = ItemsState()
    val loader = ProgressPanel()

    private val view = Services.primaryService.createPresenter(
        this, header.view, items.getScreen() as ListScreen, loader.view
    ) { launch { loader.showWhile { alerts.refreshWishList() } } }

    private val empty = DelegateRow(NothingInStockAlertsDelegate())
    private val more = DelegateRow(WishListLoaderItem { launch { loader.showWhile { alerts.loadNextPage() } } })

    override fun getScreen(): Item2 = view

    init {
        (view as ComponentFragment<*>).onBackPressed = { finish(null) }
        ScreenRegistry.register(this)
        observe(alerts.getState().asFlow()) { timed ->
            val infos = timed?.value
            val rows: List<CoroutineLauncher<*>> = infos?.products.orEmpty().map { entry ->
                StockAlertRow(entry.product) { launch { loader.showWhile { alerts.unLike(entry.product) } } }
            }
            items.setItems(
                when {
                    rows.isEmpty() -> listOf(empty)
                    infos?.mayHaveAnotherPage == true -> rows + more
                    else -> rows
                }
            )
        }
        launch { loader.showWhile { alerts.refreshWishList() } }
    }

    override fun destroy() {
        header.destroy()
        items.destroy()
        loader.destroy()
        empty.destroy()
        more.destroy()
        super.destroy()
    }
}
