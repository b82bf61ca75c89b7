/*
 * Sets an item's quantity in the server cart identified by the cart state's uuid. It then replaces
 * the local cart with the converted server response.
 */
package app.cart

import state.CartContext

internal class SetQuantityCoroutine(
    private val cartBM: CartBMImpl,
    private val input: CartContext,
    private val itemId: String,
    private val quantity: Int,
) : suspend () -> Unit {
    /** Same, as the basket builds it (its last argument is unused). */
    constructor(cartBM: CartBMImpl, input: CartContext, itemId: String, quantity: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(cartBM, input, itemId, quantity)

    override suspend operator fun invoke() {
        // If setQuantity throws, setCart is never reached and the local cart keeps its previous
        // contents.
        cartBM.cartState.let { cartState ->
            cartState.setCart(
                cartBM.cartApi.setQuantity(
                    country = input.country,
                    orderId = cartState.uuid,
                    productId = itemId,
                    quantity = quantity,
                ).toCart()
            )
        }
    }
}
