/*
 * Obtains and ends OAuth sessions by posting form-encoded requests through one Ktor client built
 * on the engine from HttpEngineHolder. exchangeCode and refreshToken both go through requestToken,
 * which picks the grant type by which argument is non-null and decodes the JSON reply into
 * AuthParams. logout posts the session's refresh token to a separate path. The client's setup
 * installs JSON content negotiation and a default request that supplies the base URL for the token
 * and logout paths, then runs any extra configurer from ApiClientConfig.
 */
package app.network.auth

import app.http.ApiClientConfig
import app.http.HttpEngineHolder
import session.ApiSession
import com.misavo.model.models.keycloak.AuthParams
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class AuthClientImpl : AuthApi {

    private val httpClient = HttpClient(engine = HttpEngineHolder.engine, block = HttpClientConfigurer)

    override suspend fun exchangeCode(code: String): AuthParams = requestToken(code = code, refreshToken = null)

    override suspend fun refreshToken(refreshToken: String): AuthParams = requestToken(
        code = null,
        refreshToken = refreshToken
    )

    /**
     * Sends the client credentials plus the session's refresh token; the reply body is never read
     * and nothing is returned.
     */
    override suspend fun logout(session: ApiSession) {
        httpClient.post(
            block = {
                url(LogoutPathBuilder)
                setBody(
                    FormDataContent(
                        formData = Parameters.build {
                            append("client_id", CLIENT_ID)
                            append("client_secret", CLIENT_SECRET)
                            append("refresh_token", session.tokens.refreshToken)
                        }
                    )
                )
            }
        )
    }

    /**
     * The grant follows the non-null argument: a code adds grant_type=authorization_code with
     * code, and a refresh token adds grant_type=refresh_token with refresh_token; redirect_uri is
     * sent either way. body() decodes the reply into AuthParams through the installed JSON
     * converter.
     */
    suspend fun requestToken(code: String?, refreshToken: String?): AuthParams {
        return httpClient.post(
            block = {
                url(TokenPathBuilder)
                setBody(
                    FormDataContent(
                        formData = Parameters.build {
                            append("client_id", CLIENT_ID)
                            append("client_secret", CLIENT_SECRET)
                            append("redirect_uri", REDIRECT_URI)
                            code?.let {
                                append("grant_type", "authorization_code")
                                append("code", it)
                            }
                            refreshToken?.let {
                                append("grant_type", "refresh_token")
                                append("refresh_token", it)
                            }
                        }
                    )
                )
            }
        ).body()
    }

    /**
     * A relative path that the default request resolves under the auth base path.
     */
    private object TokenPathBuilder : (URLBuilder, URLBuilder) -> Unit {

        override fun invoke(builder: URLBuilder, url: URLBuilder) {
            builder.encodedPath = "token"
        }
    }

    private object HttpClientConfigurer : (HttpClientConfig<*>) -> Unit {

        override fun invoke(config: HttpClientConfig<*>) {
            config.apply {
                install(ContentNegotiation, JsonConfigurer.JSON_CONFIGURER)
                defaultRequest(DefaultRequestConfigurer.DEFAULT_REQUEST)
                // This runs after the built-in setup and is skipped when no configurer is set.
                ApiClientConfig.clientConfigurer?.invoke(config)
            }
        }
    }

    private companion object {
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
        const val REDIRECT_URI = "exampleapp://AND"
    }
}
