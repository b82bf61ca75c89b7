package app.tunnel

import com.misavo.models.cart.ProductCartItem

// Callback bound to one cart item.
internal class RemoveCartItemAction(
    private val cartController: Basket,
    private val item: ProductCartItem,
) : () -> Unit {

    /**
     * Each row gets its own instance, so the captured item decides which entry changes.
     */
    override fun invoke() {
        Basket.updateItem(cartController, item)
    }
}
