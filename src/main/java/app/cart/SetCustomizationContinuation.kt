/*
 * Sends an item's customization selection for the current cart and stores the cart that the API
 * returns as the new cart state.
 */
package app.cart

import com.misavo.models.cart.ProductCartItem
import state.CartContext
import com.misavo.models.shop.CustomizationSelection

class SetCustomizationContinuation(
    private val cartBm: CartBMImpl,
    private val cartContext: CartContext,
    private val item: ProductCartItem,
    private val selection: CustomizationSelection?,
) {
    suspend operator fun invoke() {
        val cartState = cartBm.cartState
        // A null selection still sends the request: rows and color go as null, while position,
        // type and format are sent as empty values.
        cartState.setCart(
            cartBm.cartApi.updateCustomisation(
                country = cartContext.country,
                orderId = cartState.cartId,
                productId = item.id,
                rows = selection?.message,
                position = selection?.position.orEmpty(),
                color = selection?.color,
                type = selection?.type.orEmpty(),
                format = selection?.format.orEmpty(),
            ).toCart()
        )
    }
}
