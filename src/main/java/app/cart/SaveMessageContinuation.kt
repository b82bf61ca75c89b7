package app.cart

class SaveMessageContinuation(
    private val cartBm: CartBMImpl,
    private val cartContext: CartContext,
    private val message: String,
    private val sender: String,
) {
    suspend operator fun invoke() {
        val cartState = cartBm.cartState
        // The cart returned by the server replaces the local state; if the call throws, the local
        // cart is left unchanged.
        cartState.setCart(
            cartBm.cartApi.saveMessage(
                country = cartContext.country,
                cartId = cartState.cartId,
                message = message,
                sender = sender,
            ).toCart()
        )
    }
}
