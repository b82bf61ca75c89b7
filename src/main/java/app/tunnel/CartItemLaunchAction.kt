/*
 * Callback that opens the item's detail through launchDetail; a null path does nothing.
 */
package app.tunnel

import com.misavo.models.cart.ProductCartItem

class CartItemLaunchAction(
    private val _delegate: Basket,
    private val item: ProductCartItem
) : Function0<Unit> {
    override fun invoke() {
        item.path?.let { _delegate.launchDetail(it) }
    }
}
