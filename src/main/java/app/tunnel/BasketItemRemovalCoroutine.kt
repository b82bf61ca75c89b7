/*
 * Removes one cart item through the basket's repository as a suspending call.
 */
package app.tunnel

import com.misavo.models.cart.ProductCartItem

class BasketItemRemovalCoroutine(
    private val basket: Basket,
    private val item: ProductCartItem
) {
    suspend fun run() {
        basket.repository.removeItem(item)
    }
}
