package app.account

import app.di2.Services
import app.events.ScreenRegistry
import app.screens.MainTab
import app.screens.MainTabsScreen
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.StackScreen
import app.product.ui.CartRepository
import app.wishlist.NothingInStockAlertsDelegate
import app.wishlist.NothingInWishListDelegate
import app.wishlist.StockAlertItem
import app.wishlist.StockAlertsViewModel
import app.wishlist.WishListItem
import com.misavo.models.shop.WishListProduct
import com.google.firebase.perf.util.a_2
import components.AddProductButton
import components.AddProductButtonComponent
import state.ConnectedConfState

/**
 * The "add to bag" button of a wish list or stock alert row (shown enabled while the product is
 * available): a tap puts the product in the cart, in [row]'s scope.
 */
private fun addToBagButton(product: WishListProduct, row: CoroutineLauncher<*>): AddProductButtonComponent =
    Services.primaryService.createRefund(
        product.available, false, Services.labels.addToCartLabel(),
        { row.launch { a_2.a!!.get(CartRepository::class).addWishlistItem(product, null) } }, AddProductButton.ButtonState.Default
    )

/** A stock alert row: [onRemove] drops the alert; [onImage] (tapping its image) opens the product. */
class StockAlertRow(product: WishListProduct, onRemove: () -> Unit, onImage: (() -> Unit)?) : CoroutineLauncher<ScreenContract>() {
    constructor(product: WishListProduct, onRemove: () -> Unit) : this(product, onRemove, null)

    private val view = StockAlertItem(
        addToBagButton(product, this),
        if (product.available) null else Services.labels.unavailableLabel(),
        product.color,
        product.label,
        product.displayCrossedOutPrice,
        onRemove,
        onImage,
        product.displayPrice,
        product.size,
        product.imageUrl
    )

    override fun getScreen(): ScreenContract = view
}

/**
 * A wish list row: [onRemove] takes the product out of the wish list; [onImage] (tapping its image)
 * opens the product, [onShare] shares it.
 */
class WishProductRow(
    product: WishListProduct,
    onRemove: () -> Unit,
    onImage: (() -> Unit)?,
    onShare: (() -> Unit)?,
) : CoroutineLauncher<ScreenContract>() {
    constructor(product: WishListProduct, onRemove: () -> Unit) : this(product, onRemove, null, null)

    private val view = WishListItem(
        addToBagButton(product, this),
        product.color,
        product.imageUrl,
        product.label,
        product.displayCrossedOutPrice,
        onRemove,
        onImage,
        onShare,
        if (product.available) null else Services.labels.unavailableLabel(),
        product.displayPrice,
        product.size
    )

    override fun getScreen(): ScreenContract = view
}

/** A row showing [view] (empty list messages). */
class DelegateRow(private val view: ScreenContract) : CoroutineLauncher<ScreenContract>() {
    override fun getScreen(): ScreenContract = view
}

/**
 * The wish list tab of the signed-in account: the stock alerts section and the wish list section
 * (each with a "see all" opening the whole list); a row's icon removes it; pull to refresh reloads
 * both.
 */
class MyWishlistScreen(private val connectedConf: ConnectedConfState) : StackScreen<WishlistView>() {

    private val wishList = Services.sessionService.createWishListModel(this, connectedConf)
    private val alerts = Services.sessionService.createStockAlertsModel(this, connectedConf)

    val alertsItems = ItemsState()
    val wishItems = ItemsState()
    val loader = ProgressPanel()

    private val alertsRow = Services.primaryService.createSectionHeader(
        alertsItems.getScreen() as ListScreen, Services.labels.stockAlertsTitle(),
        { navigateTo(StockAlertsViewModel(connectedConf)) }, Services.labels.monCompteMesEnvriesAlertesCTA()
    )
    private val wishRow = Services.primaryService.createSectionHeader(
        wishItems.getScreen() as ListScreen, Services.labels.monCompteMesEnvriesWishlistTitre(),
        LoadUserAction(this), Services.labels.monCompteMesEnvriesWishlistCTA()
    )

    private val view = Services.primaryService.reconcileRefund(this, alertsRow, loader.view, wishRow) { launch { refresh() } }

    private val noAlerts = DelegateRow(NothingInStockAlertsDelegate())
    private val noWish = DelegateRow(NothingInWishListDelegate { MainTabsScreen.select(MainTab.Catalog) })

    override fun getScreen(): WishlistView = view

    init {
        ScreenRegistry.register(this)
        observe(alerts.getState().asFlow()) { timed ->
            val rows = timed?.value?.products.orEmpty().map { entry ->
                StockAlertRow(entry.product) { launch { loader.showWhile { alerts.unLike(entry.product) } } }
            }
            alertsItems.setItems(rows.ifEmpty { listOf(noAlerts) })
        }
        observe(wishList.pagesFlow().asFlow()) { timed ->
            val rows = timed?.value?.products.orEmpty().map { entry ->
                WishProductRow(entry.product) {
                    launch {
                        loader.showWhile {
                            connectedConf.bm.wishListBm.removeWishListProduct(entry.product)
                            wishList.refresh()
                        }
                    }
                }
            }
            wishItems.setItems(rows.ifEmpty { listOf(noWish) })
        }
        launch { refresh() }
    }

    /** Reloads the stock alerts and the wish list. */
    suspend fun refresh() {
        loader.showWhile {
            alerts.refreshWishList()
            wishList.refresh()
        }
    }

    override fun destroy() {
        alertsItems.destroy()
        wishItems.destroy()
        loader.destroy()
        noAlerts.destroy()
        noWish.destroy()
        super.destroy()
    }
}
