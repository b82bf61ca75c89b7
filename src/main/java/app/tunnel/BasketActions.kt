package app.tunnel

import app.di2.Services
import app.shop.ProductDetail
import app.snackbar.SnackBar
import app.text.StringFormat
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import state.CartState
import state.ConnectedConfState

/** Adds one unit of [item]; the change is tracked first, whatever the outcome of the update. */
class IncreaseQuantityAction(
    private val basket: Basket,
    private val cartTotal: Double,
    private val item: ProductCartItem,
    private val quantity: Int,
    @Suppress("UNUSED_PARAMETER") mode: app.basket.DeliveryMode,
) : () -> Unit {
    override fun invoke() {
        basket.tracker.trackQuantityAdded(cartTotal, item)
        basket.launch { basket.repository.setItemQuantity(item.id, quantity + 1) }
    }
}

/** Removes one unit of [item] (only used while it has more than one). */
class DecreaseQuantityAction(
    private val basket: Basket,
    private val cartTotal: Double,
    private val item: ProductCartItem,
    private val quantity: Int,
) : () -> Unit {
    override fun invoke() {
        basket.tracker.trackQuantityRemoved(cartTotal, item)
        basket.launch { basket.repository.setItemQuantity(item.id, quantity - 1) }
    }
}

/** Removes [item] from the basket, with an undo snackbar (see [ItemUpdateTask]). */
class RemoveItemAction(private val basket: Basket, private val item: ProductCartItem) : () -> Unit {
    override fun invoke() {
        basket.updateItem(item)
    }
}

/**
 * Removes [item] from the cart and tracks it; the snackbar then offers to put it back (the line is
 * added again with its quantity).
 */
class ItemUpdateTask(private val basket: Basket, private val item: ProductCartItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // addItem removes the line (see BasketModel).
        basket.repository.addItem(item)
        basket.tracker.trackProductRemoved(item)
        basket.snackbar.show(
            StringFormat.format(Services.pService.panierSuppressionConfirmation(), item.name),
            SnackBar.Action(Services.pService.panierSuppressionAnnuler()) {
                // removeItem restores the line (see BasketModel).
                basket.launch { basket.repository.removeItem(item) }
            },
        )
    }
}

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
        basket.launch {
            val product = basket.repository.getProduct(code)
            basket.push(ProductDetail(basket.confState.config, product))
        }
    }
}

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

/** After sign-in from the basket, checkout goes on where it stopped. */
class AfterLoginAction(private val basket: Basket) : () -> Unit {
    override fun invoke() {
        basket.checkOrderState()
    }
}

/**
 * Checkout tracking of the first filled basket of a screen: after one second, the cart's variants,
 * checkout start and step 1 ("Page panier").
 */
class BasketTrackingTask(private val basket: Basket, private val cart: Cart) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        val variants = basket.tracker.variantsFromCarItems(cart.items)
        basket.tracker.checkoutCartVariants(cart, variants)
        basket.tracker.checkoutStarted(cart)
        basket.tracker.checkoutStepViewed(1, "Page panier", cart, false, null)
    }
}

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
