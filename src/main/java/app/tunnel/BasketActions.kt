package app.tunnel

import app.di2.Services
import app.shop.ProductDetail
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import state.CartState
import state.ConnectedConfState

/** Adds one unit of a line (tracked first, whatever the outcome of the update). */
internal typealias IncreaseQuantityAction = QuantityUpdateAction

/** Removes one unit of a line (only used while it has more than one): its quantity minus one is sent. */
internal typealias DecreaseQuantityAction = AddArticleAction

/** The line's id in the order (the {productId} of PUT v1/order/{orderId}/product/{productId}). */
val ProductCartItem.productId: String get() = id

/** The basket view, as the quantity task refreshes it. */
val Basket.screenState: BasketScreenView get() = basketView

/** Reloads the basket rows. */
fun BasketScreenView.update() = requestRefresh()

/** The basket's data, as the quantity jobs name it. */
val Basket.cartRepository: BasketModel get() = repository

/** Sets the quantity of the line [itemId] to [quantity]. */
suspend fun BasketModel.updateQuantity(itemId: String, quantity: Int) = setItemQuantity(itemId, quantity)

/** A quantity taken off a line: tracked as "Quantity Removed" with the cart's value. */
fun tracking.SegmentTracker.trackQuantityChange(cartValue: Double, item: ProductCartItem) = trackQuantityRemoved(cartValue, item)

/** Removes [item] from the basket (see [BasketRemoveItemCoroutine]). */
class RemoveItemAction(private val basket: Basket, private val item: ProductCartItem) : () -> Unit {
    override fun invoke() {
        basket.updateItem(item)
    }
}

/** The removal of a line, as the basket launches it. */
typealias ItemUpdateTask = BasketRemoveItemCoroutine

/** The undo of a removed line's snackbar: the line is put back, as the sheet's "keep" does. */
typealias RemoveItemSnackbarActionCoroutine = BasketItemRemovalCoroutine

/** Removes the line [item] from the cart (addItem removes it, see BasketModel). */
suspend fun BasketModel.deleteItem(item: ProductCartItem) = addItem(item)

/** A line taken out of the basket: tracked as "Product Removed". */
fun tracking.SegmentTracker.trackRemoveFromCart(item: ProductCartItem) = trackProductRemoved(item)

/** The snackbar of a removed line: "[name] removed" (a template taking the line's name). */
fun app.strings.AndroidStringProvider.getItemRemovedLabel(): String = panierSuppressionConfirmation()

/** The snackbar's undo. */
fun app.strings.AndroidStringProvider.getUndoLabel(): String = panierSuppressionAnnuler()

/**
 * Moves [item] to the signed-in user's wish list, then removes it from the basket. Without a
 * signed-in user the line stays in the basket.
 */
class MoveToWishListAction(private val basket: Basket, private val item: ProductCartItem) : () -> Unit {
    override fun invoke() {
        basket.launch {
            val user = Services.session().account() ?: return@launch
            basket.repository.updateItem(user, item)
            basket.repository.addItem(item)
            basket.tracker.trackProductRemoved(item)
        }
    }
}

/** Opens the product page of [item]; a line without a product code opens nothing. */
class OpenProductAction(private val basket: Basket, private val item: ProductCartItem) : () -> Unit {
    override fun invoke() {
        val code = item.code ?: return
        basket.launch { basket.openProductDetail(code) }
    }
}

/** The basket's data, as the product-opening step names it. */
val Basket.basketRepository: BasketModel get() = repository

/** The basket's country. */
val Basket.configState: state.CartContext get() = confState

/** Removes an unavailable line, with no undo. */
class RemoveUnavailableAction(private val basket: Basket, private val item: ProductCartItem) : () -> Unit {
    override fun invoke() {
        basket.launch {
            basket.repository.addItem(item)
            basket.tracker.trackProductRemoved(item)
        }
    }
}

/** Replaces an unavailable line: removes it and opens its product page to choose another one. */
class ReplaceUnavailableAction(private val basket: Basket, private val item: ProductCartItem) : () -> Unit {
    override fun invoke() {
        RemoveUnavailableAction(basket, item).invoke()
        OpenProductAction(basket, item).invoke()
    }
}

/** After sign-in from the basket, checkout goes on where it stopped: the first commit's ResetModelAction. */
typealias AfterLoginAction = ResetModelAction

/** Checkout tracking of the first filled basket of a screen (step 1, "Page panier"). */
typealias BasketTrackingTask = BasketSyncCoroutine

/** Step [step] ([direction]) of the checkout of [cart] viewed; the cart's [variants] are not sent again. */
suspend fun tracking.SegmentTracker.checkoutStepViewed(
    step: Int,
    direction: String,
    cart: Cart,
    @Suppress("UNUSED_PARAMETER") variants: List<com.misavo.models.shop.Variant>,
    onlyReward: Boolean = false,
) = checkoutStepViewed(step, direction, cart, onlyReward, null)

/**
 * Checkout button: hands the basket to the checkout (see [CheckoutNavigation]), which attaches the
 * user to the order, then goes to the Global-e checkout when the country uses it, or to the
 * checkout steps.
 */
class ValidateBasketTask(
    private val basket: Basket,
    private val cartState: CartState,
    private val account: ConnectedConfState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        com.google.firebase.perf.util.a_2.a!!.get(CheckoutNavigation::class).start(basket, account, cartState)
    }
}

/**
 * Starts the checkout from the basket. Resolved through the app's injector, so the basket does not
 * depend on the checkout screens; [TunnelCheckoutNavigation] is the tunnel's implementation.
 */
interface CheckoutNavigation {
    /** Checkout button. */
    suspend fun start(basket: Basket, account: ConnectedConfState, cartState: CartState)

    /** The cart's reductions (promo codes and credits), the checkout screen opened after sign-in. */
    fun reductions(account: ConnectedConfState, cartState: CartState): app.screens2.StackScreen<*>
}

/** Step tracking of the checkout, as the checkout start calls it. */
class CheckoutStepTracker(private val tracker: tracking.SegmentTracker) {
    /** Step [step] ([name], event [type]) of the checkout of [cart], with its delivery [selection]. */
    fun r(step: Int, name: String, type: String, cart: Cart, selection: com.misavo.models.delivery.DeliverySelection?) =
        tracker.trackCheckoutStepCompleted(step, name, type, cart, selection)
}

/** The screen view of a checkout screen ([title], tied to [pageId]), as the basket screens report it. */
fun tracking.SegmentTracker.trackPaymentStarted(title: String, pageId: Int, breadcrumb: String, isRoot: Boolean) =
    trackScreen(title, pageId, breadcrumb, isRoot)

/** Launches [block] in [launcher]'s scope (failures reported as for any launched block). */
fun app.screens2.CoroutineLauncher.Companion.launchCommon(
    launcher: app.screens2.CoroutineLauncher<*>,
    block: suspend CoroutineScope.() -> Unit,
): kotlinx.coroutines.Job = app.screens2.CoroutineLauncher.launch(launcher, null, null, block)
