package app.cart

import com.misavo.models.cart.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOf
import state.CartState

/**
 * Turns the current cart state into the flow of its contents (null while there is no cart),
 * keeping up to [capacity] contents not yet collected.
 */
class CartFlowTransform(
    private val capacity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : (CartState?) -> Flow<Cart?> {
    override fun invoke(state: CartState?): Flow<Cart?> =
        (state?.flow ?: flowOf(null)).buffer(capacity)
}
