package app.cart

import com.misavo.states.ConnectedStateInfos
import com.misavo.states.StatePersistence
import app.cache2.CacheNamespace
import app.cache2.CacheProvider
import app.logging.AppLog
import app.network.auth.AuthApi
import app.state.ApiSession
import app.state.RootState
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the connected user session and keeps its access token fresh.
 *
 * Concurrent refreshes are serialized: when several requests trigger a renewal at the same
 * time, only the first one calls the API, the others reuse the result. On token invalidation
 * (400) the session is terminated.
 */
class UserTokenManager(
    key: String,
    private val rootState: RootState,
    private val connectedState: ApiSession,
) : CacheNamespace(key) {

    private val authApi: AuthApi = com.google.firebase.perf.util.a_2.a!!.get<AuthApi>()
    private val refreshMutex = Mutex()
    private var lastRefreshTime: Long = 0


    // region Token management
    suspend fun actuallyRenewToken() {
        try {
            val refreshedToken: ConnectedStateInfos = rootState.authentication.newToken(connectedState.token.refreshToken)
            connectedState.token = refreshedToken.token
            StatePersistence.persist()
        } catch (e: ClientRequestException) {
            // A 400 ends the session instead of failing the call; any other client error goes to
            // the caller.
            if (e.response.status.value == 400) {
                disconnect()
            } else {
                throw e
            }
        }
    }

    /**
     * Refreshes the token if it expires within the next 10 seconds.
     */
    suspend fun renewIfNeeded() {
        // A token expiring within 10 000 ms of now is refreshed; one 15 000 ms away is not.
        if (connectedState.token.expiration < System.currentTimeMillis() + 10_000) {
            refreshToken()
        }
    }

    /**
     * Logs the user out of the API and clears all user-bound data.
     */
    suspend fun disconnect() {
        // A failed logout is only logged, so the cart, data source and caches are always cleared.
        try {
            authApi.logout(connectedState)
        } catch (e: Exception) {
            AppLog.error("Problème à l'appel au service de déconnexion", e)
        }
        rootState.setCurrentCartState(null)
        rootState.secondDataSource = null
        CacheProvider.userStore.clear()
        CacheProvider.userCache.clear()
    }

    suspend fun refreshToken() {
        // Taken before waiting for the lock, so a caller stamped no later than the last refresh's
        // end skips renewing; a throwing renewal leaves lastRefreshTime unchanged for a retry.
        val requestTimeStamp: Long = System.currentTimeMillis()
        refreshMutex.withLock {
            if (requestTimeStamp > lastRefreshTime) {
                actuallyRenewToken()
                lastRefreshTime = System.currentTimeMillis()
            }
        }
    }
    // endregion
}
