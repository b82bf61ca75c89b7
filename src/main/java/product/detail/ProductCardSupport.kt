package product.detail

import app.di2.ReturnsService
import app.product.ui.ProductGalleryViewModel
import app.product.ui.WishListButtonComponent
import app.product.ui.WishListViewModel
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.StackScreen
import app.snackbar.ActionScope
import app.snackbar.BottomSheet
import app.snackbar.SnackBar
import app.snackbar.SnackBarView
import com.google.firebase.perf.util.a_2
import com.misavo.models.shop.Item
import com.misavo.models.shop.Media
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import components.Carousel

/**
 * Base of the product cards of the lists: the card's view ([uiState]), its gallery, wishlist heart,
 * loader, sheet ([scope]) and snackbar ([events]); [key] tells two cards apart.
 */
abstract class ProductListItem : app.wishlist.ListItem() {
    abstract val loader: ProgressPanel
    abstract val uiState: ItemFactory
    abstract val productState: ProductGalleryViewModel
    abstract val gallery: WishListViewModel
    abstract val scope: ActionScope
    abstract val events: SnackBar
    abstract val key: Any

    override val content: ScreenContract get() = uiState
}

/** The app's registered instance of [T]. */
internal inline fun <reified T : Any> get(): T = a_2.a!!.get(T::class)

/** A product is told apart by its page path (its link when it has none). */
val Product.id: String get() = path ?: link

/**
 * The variant with only [medias]; a null [selectedItem] keeps the variant's own selected size, as
 * the model always has one.
 */
fun Variant.copy(medias: List<Media>, selectedItem: Item?): Variant =
    copy(medias = medias, selectedItem = selectedItem ?: this.selectedItem)

/** Opens [screen] from this screen. */
infix fun StackScreen<*>.push(screen: StackScreen<*>) = navigateTo(screen)

/**
 * Builds a product card (ProductItem, via buildReturnRecord) from the card's parts, in the order
 * the card takes them.
 */
fun ReturnsService.buildReturnRecord(
    scope: BottomSheet,
    productState: ScreenContract,
    events: SnackBarView,
    wishListButton: WishListButtonComponent,
    showWishlistButton: Boolean,
    alreadyInBasket: Boolean,
    isSuccess: Boolean,
    label: String,
    oldPrice: String?,
    alertMe: (() -> Unit)?,
    onQuickShop: () -> Unit,
    price: String?,
    isError: Boolean,
    isPreOrder: Boolean,
    isEmpty: Boolean,
): ItemFactory = buildReturnRecord(
    scope,
    productState as Carousel,
    events,
    wishListButton,
    showWishlistButton,
    alreadyInBasket,
    isSuccess,
    label,
    oldPrice,
    alertMe?.let { NotifyAvailable(it) },
    QuickShopAction(onQuickShop),
    price,
    isError,
    isPreOrder,
    isEmpty,
)

private class NotifyAvailable(private val action: () -> Unit) : NotifyAvailableAction {
    override fun invoke() = action()
}

private class QuickShopAction(private val action: () -> Unit) : ProductDetailsUpdateAction {
    override fun invoke() = action()
}
