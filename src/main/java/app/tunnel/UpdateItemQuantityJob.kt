/*
 * Suspending call that sets the item's quantity in the cart repository to position minus one.
 */
package app.tunnel

import com.misavo.models.cart.ProductCartItem

suspend fun updateItemQuantity(
    position: Int,
    item: ProductCartItem,
    basket: Basket,
) {
    basket.cartRepository.updateQuantity(item.productId, position - 1)
}
