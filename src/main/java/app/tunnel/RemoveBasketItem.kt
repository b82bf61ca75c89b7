package app.tunnel

import com.misavo.models.cart.ProductCartItem

private class RemoveBasketItem(
    private val basket: Basket,
    private val item: ProductCartItem,
) {
    /**
     * Removes only this item through the basket's repository, suspending until done.
     */
    suspend fun run() {
        basket.basketRepository.removeItem(item)
    }
}
