/*
 * Coroutine scope that carries out promo operations on the current cart. Each call looks up the
 * cart state's cartBm and runs a save or delete continuation, built with this scope's cart
 * context, through its error-handling executor.
 */
package app.tunnel

import app.cart.DeleteMessageContinuation
import app.cart.SaveMessageContinuation
import state.CartContext
import com.misavo.states.StateProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ZoneScope(coroutineContext: CoroutineContext, val confState: CartContext) : PromoRepository, CoroutineScope {
    override val coroutineContext = coroutineContext

    override suspend fun applyPromo(keyvalue: String, continuation: String) {
        // With no cart state or no cartBm, the call returns without doing anything.
        val cartBm = StateProvider.instance().cartState()?.cartBm ?: return
        cartBm.executeWithErrorHandling(SaveMessageContinuation(cartBm, confState, continuation, keyvalue))
    }

    override suspend fun refreshPromos() {
        val cartBm = StateProvider.instance().cartState()?.cartBm ?: return
        cartBm.executeWithErrorHandling(DeleteMessageContinuation(cartBm, confState))
    }
}
