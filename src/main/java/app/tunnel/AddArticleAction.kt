/*
 * Callable action that first records the quantity change with the basket's tracker, then launches
 * updateItemQuantity through CoroutineLauncher with the basket.
 */
package app.tunnel

import app.screens2.CoroutineLauncher
import com.misavo.models.cart.ProductCartItem

class AddArticleAction(
    private val basket: Basket,
    private val price: Double,
    private val item: ProductCartItem,
    private val position: Int,
) : () -> Unit {

    override fun invoke() {
        basket.tracker.trackQuantityChange(price, item)
        CoroutineLauncher.launch(basket) {
            updateItemQuantity(position, item, basket)
        }
    }
}
