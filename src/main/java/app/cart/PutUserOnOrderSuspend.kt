package app.cart

import session.ApiSession
import state.CartContext

public suspend fun CartBMImpl.PutUserOnOrderSuspend(order: ApiSession, user: CartContext) {
    // Reads cartState once, so the call uses the cart id current at call time.
    val state = cartState

    cartApi.authenticate(
        country = user.country,
        apiSession = order,
        service = state.cartId,
    )
}

/** Attaches the signed-in user to the order of [cartBM], as a block for executeWithErrorHandling. */
fun PutUserOnOrderSuspend(
    cartBM: CartBMImpl,
    session: ApiSession,
    context: CartContext,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
): suspend () -> Unit = { cartBM.PutUserOnOrderSuspend(session, context) }
