/*
 * Logs the session in with a web code. Then, if a cart state, API session and cart country all
 * exist, it authenticates the cart through the container's CartApi.
 */
package app.connection

import com.google.firebase.perf.util.a_2
import com.misavo.states.AppStates
import app.state.CartState
import store.api.CartApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ConnectionWebModel(
    override val coroutineContext: CoroutineContext
) : ConnectionStore, CoroutineScope {

    override fun dispose() {}

    suspend fun syncUserCountry(cartState: CartState) {
        val apiSession = AppStates.current().apiSession() ?: return
        val country = AppStates.current().cartContext()?.country ?: return
        // The cart is attached to the signed-in user in the current country.
        a_2.a!!.get(CartApi::class).authenticate(country, apiSession, cartState.uuid)
    }

    override suspend fun connectWithCode(code: String) {
        AppStates.current().session.connect(code)
        // If there is no current cart state, the login still stands and only the cart sync is
        // skipped.
        syncUserCountry(AppStates.current().currentCartState() ?: return)
    }
}
