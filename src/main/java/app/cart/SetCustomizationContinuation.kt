package app.cart

import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.CustomizationSelection

class SetCustomizationContinuation(
    private val cartBm: CartBMImpl,
    private val cartContext: CartContext,
    private val item: ProductCartItem,
    private val selection: CustomizationSelection?,
) {
    suspend operator fun invoke() {
        val cartState = cartBm.cartState
        // A null selection sends every customization field as null; the cart returned by the
        // server replaces the local state.
        cartState.setCart(
            cartBm.cartApi.setCustomization(
                country = cartContext.country,
                cartId = cartState.cartId,
                productId = item.productId,
                message = selection?.message,
                color = selection?.color,
                position = selection?.position,
                type = selection?.type,
                format = selection?.format,
            ).toCart()
        )
    }
}
