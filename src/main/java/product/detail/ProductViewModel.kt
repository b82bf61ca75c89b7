/*
 * Turns one product and its display options into the states a product card needs. The init block
 * builds them in order. First it builds the gallery model, with the selected variant's first media
 * dropped when keepAllVariants is false. Next it builds the wishlist model, then derives a
 * checkout step. Last it passes everything to services2.buildReturnRecord, which reads the models
 * built earlier. Photo taps push a detail screen, quick shop opens a customize sheet, and alert-me
 * shows an item for the current user.
 */
package product.detail

import app.di2.currentSession
import app.di2.services2
import app.dispatch.Dispatcher
import app.format.asPrice
import app.product.ui.ProductGalleryViewModel
import app.product.ui.WishListViewModel
import app.screens2.ProgressPanel
import app.screens2.StackScreen
import app.shop.ProductItem
import app.shop.CheckoutStep
import app.shop.CustomizeProductViewModel
import app.shop.ProductDetail
import app.shop.getWishListStatus
import app.snackbar.ActionScope
import app.snackbar.SnackBar
import product.detail.ProductListItem as ListItem
import com.misavo.models.shop.Product
import tracking.SegmentTracker

internal class ProductViewModel(
    private val product: Product,
    screen: StackScreen<*>,
    override val loader: ProgressPanel = ProgressPanel(),
    showWishlistButton: Boolean = true,
    isWishListed: Boolean = false,
    showPrices: Boolean = true,
    isPreOrder: Boolean = false,
    hasAddButton: Boolean = true,
    filter: ((Product) -> Boolean)? = null,
    cartFilter: ((Product) -> Boolean)? = null,
    variantId: Int? = null,
    keepAllVariants: Boolean = true,
) : ListItem() {
    override val uiState: ItemFactory
    override val productState: ProductGalleryViewModel
    override val gallery: WishListViewModel
    override val scope = ActionScope()
    override val events = SnackBar()
    /**
     * Resolved lazily, on the first quick-shop tracking callback.
     */
    private val service by lazy { get<SegmentTracker>() }

    /**
     * Keys the list item by product id.
     */
    override val key: Any
        get() = product.id

    init {
        val variant = product.selectedVariant
        // Without all variants, the gallery skips the first media of the selected variant
        val mediaList = when (keepAllVariants) {
            true -> product
            else -> {
                // The media list is rebuilt without its first entry, and the selection is cleared.
                val newVariant = variant.copy(
                    medias = variant.medias.drop(1),
                    selectedItem = null,
                )
                product.copy(
                    selectedVariant = newVariant,
                    mediaExistsInVariant = false
                )
            }
        }

        productState = ProductGalleryViewModel(
            product = mediaList,
            onPhotoSelected = {
                if (filter?.invoke(product) != true) {
                    currentSession().scope?.let { scope ->
                        screen push ProductDetail(
                            scope,
                            product,
                            variantId = variantId,
                            initialQuantity = it,
                        )
                    }
                }
            },
        )

        // Branch order matters: with hasAddButton true, availableSoon false and available false,
        // the result is Empty, which enables alertMe and sets alreadyInBasket and isEmpty to true.
        // Only the getWishListStatus branch can yield Success.
        val state = when {
            !hasAddButton -> getWishListStatus(product)
            variant.availableSoon -> CheckoutStep.Failure
            variant.available -> CheckoutStep.Idle
            else -> CheckoutStep.Empty
        }

        gallery = WishListViewModel(
            product = product,
            loader = loader,
        ).apply {
            // initialState is set before updateButton so the button reflects isWishListed.
            initialState = isWishListed
            updateButton()
        }

        uiState = services2.buildReturnRecord(
            scope = scope.queue,
            productState = productState.adapterPresenter,
            events = events.view,
            wishListButton = gallery.wishListState,
            showWishlistButton = showWishlistButton,
            alreadyInBasket = state !is CheckoutStep.Idle,
            isSuccess = state == CheckoutStep.Success,
            label = product.label,
            oldPrice = when (showPrices) {
                // Prices use the product's ISO currency and become null when showPrices is false.
                true -> variant.oldPrice?.asPrice(currency = product.isoCurrency)
                else -> null
            },
            alertMe = when (state is CheckoutStep.Empty) {
                true -> {
                    {
                        // The item is shown only when a user is signed in at launch time.
                        Dispatcher.launch {
                            currentSession().user?.let { scope.show(ProductItem(it, product)) }
                        }
                    }
                }
                else -> null
            },
            onQuickShop = {
                if (cartFilter?.invoke(product) != true) {
                    scope.show(
                        CustomizeProductViewModel(scope, events, variantId).apply {
                            binding(this@ProductViewModel.product)
                        },
                        { service.trackProductViewed(product, variantId) },
                    )
                }
            },
            price = when (showPrices) {
                true -> variant.price.asPrice(currency = product.isoCurrency)
                else -> null
            },
            isError = state == CheckoutStep.Failure,
            isPreOrder = isPreOrder,
            isEmpty = state is CheckoutStep.Empty,
        )
    }
}
