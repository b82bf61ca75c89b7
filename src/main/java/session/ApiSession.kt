package session

import com.misavo.model.models.keycloak.AuthParams
import com.misavo.model.models.keycloak.TokenPayload
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import java.util.Base64

/** Access and refresh tokens with their expiries (epoch ms). */
data class Credentials(
    val accessToken: String,
    val refreshToken: String,
    val expiration: Long,
    val refreshExpiration: Long,
) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** Reads the JWT payload (no signature check): exp in seconds, sub = user id. */
        fun payloadOf(jwt: String): TokenPayload {
            val part = jwt.split('.').getOrNull(1) ?: error("Not a JWT")
            val text = String(Base64.getUrlDecoder().decode(part.trimEnd('=')), Charsets.UTF_8)
            return json.decodeFromString(TokenPayload.serializer(), text)
        }

        /** Credentials from a token answer; expiries come from the JWT payloads. */
        fun of(params: AuthParams): Credentials = Credentials(
            accessToken = params.access_token,
            refreshToken = params.refresh_token,
            expiration = payloadOf(params.access_token).exp * 1000,
            refreshExpiration = payloadOf(params.refresh_token).exp * 1000,
        )
    }
}

/** The signed-in user as the API paths name it. */
class SessionUser internal constructor(
    val userId: String,
    val apiKey: String,
    private val session: ApiSession,
) {
    /** Current access token. */
    val token: String get() = session.credentials.accessToken
}

/**
 * Keeps the session's access token fresh: renews it when it expires within 10 s; concurrent
 * refreshes run once. A 400 on refresh ends the session.
 */
class TokenManager internal constructor(
    private val session: ApiSession,
    private val renew: suspend (refreshToken: String) -> AuthParams,
    private val onEnded: suspend (ApiSession) -> Unit,
) {
    private val mutex = Mutex()
    private var lastRefreshTime = 0L

    val refreshToken: String get() = session.credentials.refreshToken

    suspend fun renewIfNeeded() {
        if (session.credentials.expiration < System.currentTimeMillis() + 10_000) {
            refreshToken()
        }
    }

    suspend fun ensureToken() = renewIfNeeded()

    suspend fun refresh() = refreshToken()

    suspend fun refreshToken() {
        val requestTime = System.currentTimeMillis()
        mutex.withLock {
            if (requestTime > lastRefreshTime) {
                try {
                    session.credentials = Credentials.of(renew(session.credentials.refreshToken))
                    session.onRenewed?.invoke(session)
                } catch (e: ClientRequestException) {
                    if (e.response.status.value == 400) onEnded(session) else throw e
                }
                lastRefreshTime = System.currentTimeMillis()
            }
        }
    }
}

/**
 * The logged-in session: user ids (userId for payment paths, apiKey for user paths), the current
 * tokens, and the manager that renews them through [renew] (the Keycloak refresh grant).
 */
class ApiSession(
    userId: String,
    apiKey: String,
    @Volatile var credentials: Credentials,
    renew: suspend (refreshToken: String) -> AuthParams,
    onEnded: suspend (ApiSession) -> Unit = {},
) {
    val user: SessionUser = SessionUser(userId, apiKey, this)
    val tokenManager: TokenManager = TokenManager(this, renew, onEnded)

    /** Called after each renewal, e.g. to persist the new tokens. */
    var onRenewed: ((ApiSession) -> Unit)? = null

    val tokens: TokenManager get() = tokenManager
    val userId: String get() = user.userId
    val apiKey: String get() = user.apiKey
    val token: String get() = credentials.accessToken

    companion object {
        /** A session from a token answer; the access token's subject is the user id and api key. */
        fun of(
            params: AuthParams,
            renew: suspend (refreshToken: String) -> AuthParams,
            onEnded: suspend (ApiSession) -> Unit = {},
        ): ApiSession {
            val credentials = Credentials.of(params)
            val sub = Credentials.payloadOf(params.access_token).sub
            return ApiSession(sub, sub, credentials, renew, onEnded)
        }
    }
}

/** Same session under the name the OMS services use. */
typealias UserSession = ApiSession
