/*
 * One second after being invoked, reports checkout tracking for a cart. It builds variants from
 * the cart items, then sends checkout cart variants, checkout started and the step 1 view, in that
 * order.
 */
package app.tunnel

import com.misavo.models.cart.Cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BasketSyncCoroutine(
    private val owner: Basket,
    private val cart: Cart
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        val variants = Basket.trackerOf(owner).variantsFromCarItems(cart.items)
        Basket.trackerOf(owner).checkoutCartVariants(cart, variants)
        Basket.trackerOf(owner).checkoutStarted(cart)
        Basket.trackerOf(owner).checkoutStepViewed(step = 1, "Page panier", cart, variants)
    }
}
