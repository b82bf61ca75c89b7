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
import app.product.ui.CartRepository
import app.wishlist.NothingInStockAlertsDelegate
import app.wishlist.NothingInWishListDelegate
import app.wishlist.StockAlertItem
import app.wishlist.ProductListSection
import app.wishlist.StockAlertsModel
import app.wishlist.StockAlertsViewModel
import app.wishlist.WishListModel
import app.shop.getSubtitle
import com.misavo.models.shop.ProductWithDataInterface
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

/** A row showing [view] (empty list messages). */
class DelegateRow(private val view: ScreenContract) : CoroutineLauncher<ScreenContract>() {
    override fun getScreen(): ScreenContract = view
}

/**
 * The model of the wish list tab: the wish list's pages and the stock alerts it shows; [actions]
 * puts a product back in the wish list.
 */
class WishlistTabModel(
    private val wishList: WishListModel,
    private val alerts: StockAlertsModel,
    private val actions: ProductActions,
) {
    /** Reloads the stock alerts and the wish list. */
    suspend fun refresh() {
        alerts.refreshWishList()
        wishList.refresh()
    }

    /** Takes the product listed under [code] (its subtitle) out of the wish list. */
    suspend fun fetch(code: String) {
        wishList.pagesFlow().current().value.products
            .firstOrNull { it.product.getSubtitle() == code }
            ?.let { wishList.markProductVisible(it) }
    }

    /** Puts [product] back in the wish list, then reloads the list. */
    suspend fun sync(product: ProductWithDataInterface) {
        actions.addToWishlist(product)
        wishList.refresh()
    }
}

/**
 * The wish list tab of the signed-in account: the stock alerts section and the wish list section
 * (ProductListSection: a row's heart takes it out or puts it back, its image opens the product),
 * each with a "see all" opening the whole list; pull to refresh reloads both.
 */
class MyWishlistScreen(private val connectedConf: ConnectedConfState) : WishlistScreen(connectedConf) {

    private val wishList = Services.sessionService.createWishListModel(this, connectedConf)
    private val alerts = Services.sessionService.createStockAlertsModel(this, connectedConf)

    /** The cart and wish list operations of the tab. */
    val productActions: ProductActions get() = stateHolder!!

    val presenter = WishlistTabModel(wishList, alerts, productActions)

    /** The stock alert rows. */
    val productsModel = ItemsState()
    private val loader = ProgressPanel()
    val refreshState: ProgressPanel? get() = loader

    /** The wish list's pages (a pull to refresh clears them first). */
    val productList: WishListModel get() = wishList

    private val alertsRow = Services.primaryService.createSectionHeader(
        productsModel.getScreen() as ListScreen, Services.labels.stockAlertsTitle(),
        { navigateTo(StockAlertsViewModel(connectedConf)) }, Services.labels.monCompteMesEnvriesAlertesCTA()
    )

    /** The wish list section. */
    val lazyProducts: Lazy<ProductListSection> = lazy {
        ProductListSection(
            this,
            Services.labels.monCompteMesEnvriesWishlistTitre(),
            Services.labels.monCompteMesEnvriesWishlistCTA(),
            LoadUserAction(this),
            Services.icons.wishlistOnIcon,
            Services.icons.wishlistIcon,
            { product -> launch { WishlistAlertsSyncCoroutine(this@MyWishlistScreen, product).run(this) } },
            { product -> launch { WishlistAlertsFetchCoroutine(this@MyWishlistScreen, product).run(this) } },
            { DelegateRow(NothingInWishListDelegate { MainTabsScreen.select(MainTab.Catalog) }) }
        )
    }
    val listSection: Lazy<ProductListSection> get() = lazyProducts

    private val view = Services.primaryService.reconcileRefund(this, alertsRow, loader.view, lazyProducts.value.header) {
        launch { loader.showWhile { WishlistPullRefreshCoroutine(this@MyWishlistScreen).run(this) } }
    }

    override fun getScreen(): WishlistView = view

    init {
        ScreenRegistry.register(this)
        observe(alerts.getState().asFlow()) { timed ->
            val rows = timed?.value?.products.orEmpty().map { entry ->
                StockAlertRow(entry.product) { launch { loader.showWhile { alerts.unLike(entry.product) } } }
            }
            productsModel.setItems(rows.ifEmpty { listOf(DelegateRow(NothingInStockAlertsDelegate())) })
        }
        observe(wishList.pagesFlow().asFlow()) { timed ->
            lazyProducts.value.setProducts(timed?.value?.products.orEmpty().map { it.product })
        }
        launch { loader.showWhile { presenter.refresh() } }
    }
}
