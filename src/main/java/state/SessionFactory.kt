package state

import com.google.firebase.perf.util.a_2
import com.misavo.states.ConnectedStateInfos
import app.network.auth.AuthApi
import session.Credentials

/**
 * The API session of saved connected infos: the user id serves as user and api key (the token
 * subject), tokens are renewed through the auth API, and a session ended by a refused refresh
 * signs the user out of the root state.
 */
fun ApiSession(rootState: RootState, connectedStateInfos: ConnectedStateInfos): ApiSession {
    val token = connectedStateInfos.token
    return session.ApiSession(
        userId = connectedStateInfos.userId,
        apiKey = connectedStateInfos.userId,
        credentials = Credentials(
            accessToken = token.accessToken,
            refreshToken = token.refreshToken,
            expiration = token.localAuthTimeMs,
            refreshExpiration = token.localRefreshTokenAuthTimeMs,
        ),
        renew = { refreshToken -> a_2.a!!.get(AuthApi::class).refresh(refreshToken) },
        onEnded = { ended -> if (rootState.apiSession === ended) rootState.apiSession = null },
    )
}
