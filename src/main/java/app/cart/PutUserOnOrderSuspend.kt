package app.cart

import session.ApiSession
import session.CartContext

public suspend fun CartBMImpl.PutUserOnOrderSuspend(order: ApiSession, user: CartContext) {
    // Reads cartState once, so the call uses the cart id current at call time.
    val state = cartState

    cartApi.putUserOnOrder(
        country = user.country,
        order = order,
        cartId = state.cartId,
    )
}
