/*
 * Sends the given packaging ids, along with the connected API session, to the cart API for the
 * cart whose id is held in the cart service's state. The cart converted from the response is
 * stored in that state.
 */
package app.cart

import state.ApiSession
import app.state.CartContext
import app.state.CartState
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.models.cart.Cart
import com.misavo.models.config.Country

/**
 * Replaces the packaging selection on the cart.
 */
internal class PutPackagingContinuation(
    private val cartService: CartBMImpl,
    private val input: CartContext,
    private val connectedState: ApiSession,
    private val packagingIds: List<String>,
) {
    suspend operator fun invoke() {
        val cartState: CartState = cartService.cartState
        val country: Country = input.country
        val cartId: String = cartState.cartId
        // The whole id list goes out in one call. The cart stored afterwards is the API's result,
        // not a local edit built from packagingIds.
        val cartInfos: CartInfos = cartService.cartApi.putPackaging(country, connectedState, cartId, packagingIds)
        val updatedCart: Cart = cartInfos.toCart()
        cartState.setCart(updatedCart)
    }
}
