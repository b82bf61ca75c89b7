package app.connection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import state.CartContext
import kotlin.coroutines.CoroutineContext

/**
 * Sign-in model of a country context: whether a user is signed in, and signing in with the code
 * of the web sign-in (the current cart is then attached to the user, as ConnectionWebModel does).
 */
class ConnectionCoroutineScope(
    override val coroutineContext: CoroutineContext,
    private val confState: CartContext,
) : CoroutineScope, ConnectionStore {

    val isConnected: Boolean get() = confState.rootState.apiSession() != null

    override fun dispose() = cancel()

    override suspend fun connectWithCode(code: String) = ConnectionWebModel(coroutineContext).connectWithCode(code)
}
