/*
 * A suspend callable that passes the item and its connected-config state to the basket store's
 * updateItem.
 */
package app.tunnel

import state.ConnectedConfStateDef
import com.misavo.models.cart.ProductCartItem

class RemoveItemCoroutine(
    private val model: Basket,
    private val itemState: ConnectedConfStateDef,
    private val item: ProductCartItem
) {

    suspend operator fun invoke() {
        model.basketStore.updateItem(itemState, item)
    }
}
