/*
 * Posts a gift message for the current cart and replaces the cart state with the cart that the API
 * returns, so the state follows the server's result.
 */
package app.cart

import state.CartContext

class SaveMessageContinuation(
    private val cartBm: CartBMImpl,
    private val cartContext: CartContext,
    private val message: String,
    private val sender: String,
) {
    suspend operator fun invoke() {
        val cartState = cartBm.cartState
        cartState.setCart(
            // The sender's name is the message's title.
            cartBm.cartApi.postGiftMessage(
                country = cartContext.country,
                orderId = cartState.cartId,
                messageType = sender,
                message = message,
            ).toCart()
        )
    }
}
