package app.shop

import app.di2.Services
import app.screens2.Item2
import app.screens2.LoaderSection
import app.screens2.ScreenContract
import app.screens2.StackScreen
import app.snackbar.ActionScope
import app.snackbar.SnackBar
import com.misavo.app.App
import com.misavo.format.asPrice
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.quantity.QuantityPicker
import com.misavo.selection.SelectionList
import com.misavo.widgets.ProductActionButton
import shop.QuickShopScreen
import tracking.SegmentTracker

/** The quick shop under the name its wishlist action and product load use. */
typealias QuickShop = CustomizeProductViewModel

/** Sets the quick shop's wishlist button as its product load (ProductLoadJob) gives it: none hides the button. */
internal fun QuickShopScreen.setRefreshAction(action: (() -> Unit)?) { onTapWishList = action }

/**
 * Quick shop of a product card, shown in the card's sheet ([scope]): colour and size choices and
 * the add-to-basket button; the product is given by [binding]. [variantId] is the position of the
 * colour to show first (the product's selected colour when absent). An add goes through the app's
 * cart business; the sheet then closes and [events] says so.
 */
class CustomizeProductViewModel(
    private val scope: ActionScope,
    private val events: SnackBar,
    private val variantId: Int?,
) : StackScreen<Item2>() {
    private val loader = LoaderSection()
    private var product: Product? = null
    private val button = ProductActionButton(QuantityPicker(), false, null, null)
    private val colors = SelectionList<Variant>(null, emptyList(), VariantTitle, null, null, false) { onColor(it) }
    private val sizes = SelectionList<Item>(null, emptyList(), ItemTitle, ItemDisabled, ItemSubtitle, false) { onSize(it) }

    private val quickShop: QuickShopScreen =
        Services.primaryService.findRelatedItems(this, button.state, colors.visibility, sizes.visibility, loader)
    private val view = Item2Fragment(quickShop)

    override fun getScreen(): Item2 = view

    /** The wishlist the sheet's button adds to, the signed-in user's (the quick shop's [WishListRepository]). */
    internal val store: WishListRepository = Services.sessionService.createProductAvailabilityChecker(this)
    internal val serviceProvider: Lazy<Any> = lazy { com.google.firebase.perf.util.a_2.a!!.get(SegmentTracker::class) }
    internal val snackBar: SnackBar get() = events
    internal val combinedState: QuickShopScreen get() = quickShop

    /** The wishlist button's action for [product]: none when it is already in the wishlist or nobody is signed in. */
    internal suspend fun validateProduct(product: Product): (() -> Unit)? =
        if (store.getWishListState(product) == false) ProductWishListAction(this, product) else null

    init {
        launch {
            button.requests.collect { request ->
                if (request.alert) {
                    app.di2.currentSession().user?.let { user ->
                        scope.show(ProductItem(user, request.product))
                    }
                    return@collect
                }
                val context = Services.rootState.cartContext() ?: return@collect
                button.setLoading()
                try {
                    repeat(request.quantity.coerceAtLeast(1)) {
                        context.rootState.cartBusiness.addToCart(
                            context, request.product.selectedVariant, request.item, request.lastMinute, null, null, null
                        )
                    }
                    button.setAdded()
                    events.show(App.strings.addToBagLabel + " : " + request.product.label)
                    scope.dismiss()
                } catch (e: Exception) {
                    button.setIdle()
                    view.showMessage(ScreenContract.Message.Error(e.message ?: App.strings.addToBagError))
                }
            }
        }
    }

    /** Shows [product], on the colour at [variantId] when given. */
    fun binding(product: Product) {
        val variant = variantId?.let { product.variants.getOrNull(it) } ?: product.selectedVariant
        this.product = product
        colors.setItems(product.variants)
        colors.select(variant)
        onColor(variant)
    }

    private fun onColor(variant: Variant) {
        val product = product ?: return
        sizes.setItems(variant.items)
        val item = variant.items.firstOrNull { it.available } ?: variant.selectedItem
        sizes.select(item)
        quickShop.updateState(ProductDetailView2.State(
            product.label,
            variant.price.asPrice(variant.isoCurrency),
            variant.oldPrice?.asPrice(variant.isoCurrency),
        ))
        show(variant, item)
    }

    private fun onSize(item: Item) {
        val variant = colors.selected ?: return
        show(variant, item)
    }

    private fun show(variant: Variant, item: Item) {
        val product = product ?: return
        val shown = product.copy(selectedVariant = variant.copy(selectedItem = item))
        button.bindProduct(shown)
        launch { ProductLoadJob(this@CustomizeProductViewModel, shown).load() }
    }
}
