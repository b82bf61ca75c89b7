package app.cart

import com.misavo.models.cart.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import state.CartState

/**
 * The cart of a cart state as it changes; a single null without a cart state. The arguments are
 * the lambda's arity and its (unused) enclosing continuation.
 */
class CartFlowLambda(private val arity: Int, private val completion: Any?) : (CartState?) -> Flow<Cart?> {
    override fun invoke(cartState: CartState?): Flow<Cart?> = cartState?.flow ?: flowOf(null)
}
