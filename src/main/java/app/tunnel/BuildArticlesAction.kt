/*
 * Click callback that launches a coroutine on the basket and calls applyCoupon with the current
 * cart id and the item's product id.
 */
package app.tunnel

import app.screens2.CoroutineLauncher
import com.misavo.models.cart.ProductCartItem

internal class BuildArticlesAction(private val basket: Basket, private val item: ProductCartItem) :
    () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(basket) {
            val s = basket.cartStore.state.currentCartId()
            basket.repository.applyCoupon(s, item.productId)
        }
    }

}
