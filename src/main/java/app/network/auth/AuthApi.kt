/*
 * Suspending calls that turn an auth code or a refresh token into AuthParams, and that end a
 * session.
 */
package app.network.auth

import com.misavo.model.models.keycloak.AuthParams
import session.ApiSession

/** Keycloak sign-in: code exchange, refresh and logout. */
interface AuthApi {
    suspend fun exchangeCode(code: String): AuthParams

    suspend fun refreshToken(refreshToken: String): AuthParams

    /**
     * Forwards to refreshToken, so implementations need only override that.
     */
    suspend fun refresh(refreshToken: String): AuthParams = refreshToken(refreshToken)

    suspend fun logout(session: ApiSession)
}
