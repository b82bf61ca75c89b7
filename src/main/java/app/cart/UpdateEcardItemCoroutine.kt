/*
 * Updates an e-card item in the server cart, sending the variant argument as the message. It then
 * replaces the local cart with the converted server response.
 */
package app.cart

import state.CartContext

internal class UpdateEcardItemCoroutine(
    private val cartBM: CartBMImpl,
    private val input: CartContext,
    private val itemId: String,
    private val variant: String,
) : suspend () -> Unit {
    /** Same, as the basket builds it (its last argument is unused). */
    constructor(cartBM: CartBMImpl, input: CartContext, itemId: String, variant: String, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(cartBM, input, itemId, variant)

    override suspend operator fun invoke() {
        // The cart state's uuid names the order. If the call throws, setCart is never reached and
        // the local cart stays as it was.
        cartBM.cartState.let { cartState ->
            cartState.setCart(
                cartBM.cartApi.udpateEcardMessage(
                    country = input.country,
                    orderId = cartState.uuid,
                    ecardId = itemId,
                    message = variant,
                ).toCart()
            )
        }
    }
}
