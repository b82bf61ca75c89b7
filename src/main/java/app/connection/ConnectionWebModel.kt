package app.connection

import com.misavo.states.AppStates
import app.state.CartState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ConnectionWebModel(
    override val coroutineContext: CoroutineContext
) : RootState, CoroutineScope {

    override fun dispose() {}

    suspend fun syncUserCountry(cartState: CartState) {
        val apiSession = AppStates.current().apiSession() ?: return
        val countryCode = apiSession.user.cartContext()?.let { it.country } ?: return
        AppStates.current().cartBusiness().cartRepository()
            .updateCountry(countryCode, apiSession, cartState.countryCode)
    }

    override suspend fun connectWithCode(code: String) {
        // The sync below reads the api session, so it runs only after login.
        AppStates.current().authStore.login(code)
        // Without a cart state the country sync is skipped, but the login still stands.
        syncUserCountry(AppStates.current().cartState() ?: return)
    }
}
