/*
 * No-argument callback that hands its stored item to the basket's updateItem.
 */
package app.tunnel

import com.misavo.models.cart.ProductCartItem

class CartItemAddAction(
    private val _delegate: Basket,
    private val item: ProductCartItem
) : Function0<Unit> {
    override fun invoke() {
        _delegate.updateItem(item)
    }
}
