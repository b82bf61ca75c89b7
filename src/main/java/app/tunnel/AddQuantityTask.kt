/*
 * Coroutine task that sets a cart item's quantity in the basket's repository, then refreshes the
 * basket screen state.
 */
package app.tunnel

import com.misavo.models.cart.ProductCartItem
import kotlinx.coroutines.CoroutineScope

class AddQuantityTask(val quantity: Int, val item: ProductCartItem, val basket: Basket) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        basket.repository.setItemQuantity(item.productId, quantity)
        basket.screenState.update()
    }

}
