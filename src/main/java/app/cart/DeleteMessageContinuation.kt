/*
 * Asks the cart API to delete the gift message on the cart whose id is held in the cart service's
 * state, for the context's country. The cart converted from the response is then stored in that
 * state.
 */
package app.cart

import app.state.CartContext
import app.state.CartState
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.models.cart.Cart
import com.misavo.models.config.Country

/**
 * Removes the accompanying message from the cart.
 */
internal class DeleteMessageContinuation(
    private val cartService: CartBMImpl,
    private val input: CartContext,
) {
    suspend operator fun invoke() {
        val cartState: CartState = cartService.cartState
        val country: Country = input.country
        val cartId: String = cartState.cartId
        val cartInfos: CartInfos = cartService.cartApi.deleteGiftMessage(country, cartId)
        val updatedCart: Cart = cartInfos.toCart()
        // A failing delete call never reaches this line, so the stored cart is left as it was.
        cartState.setCart(updatedCart)
    }
}
