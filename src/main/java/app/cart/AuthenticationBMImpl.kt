/*
 * Exchanges a web login code or a refresh token through AuthApi for an access/refresh token pair
 * and converts it into ConnectedStateInfos, with expiry times in milliseconds and the user id
 * taken from the access token payload. connectWithWebCode installs a new ApiSession on the shared
 * RootState and only then identifies the user with the tracker, while newToken just returns the
 * converted infos.
 */
package app.cart

import app.cache2.CacheNamespace
import app.network.auth.AuthApi
import com.misavo.model.models.keycloak.AuthParams
import com.misavo.states.ConnectedStateInfos
import com.misavo.states.Token
import com.google.firebase.perf.util.a_2
import state.ApiSession
import state.RootState
import tracking.SegmentTracker

internal class AuthenticationBMImpl(
    private val rootState: RootState
) : CacheNamespace("authentication") {

    /**
     * Resolved once when this object is built; the !! throws a NullPointerException if a_2.a is
     * still null at that moment.
     */
    private val authApi: AuthApi = a_2.a!!.get(AuthApi::class)

    suspend fun connectWithWebCode(code: String) {
        val authParams = authApi.exchangeCode(code = code)
        val connectedStateInfos = authParams.toConnectedStateInfos()
        rootState.apiSession = ApiSession(
            rootState = rootState,
            connectedStateInfos = connectedStateInfos
        )
        // Runs after apiSession has been replaced, so identification happens once the new session
        // is in place.
        a_2.a!!.get(SegmentTracker::class).identify()
    }

    suspend fun newToken(refreshToken: String): ConnectedStateInfos {
        // Leaves rootState untouched, so the caller must store the returned infos itself.
        return authApi.refresh(refreshToken).toConnectedStateInfos()
    }

    fun AuthParams.toConnectedStateInfos(): ConnectedStateInfos {
        val connectedAccessToken = this.access_token.parseTokenPayload()
        val connectedRefreshToken = this.refresh_token.parseTokenPayload()
        return ConnectedStateInfos(
            token = Token(
                // expirations are in seconds, stored in milliseconds
                localAuthTimeMs = connectedAccessToken.exp.times(1000),
                localRefreshTokenAuthTimeMs = connectedRefreshToken.exp.times(1000),
                accessToken = this.access_token,
                refreshToken = this.refresh_token,
            ),
            userId = connectedAccessToken.sub
        )
    }
}
