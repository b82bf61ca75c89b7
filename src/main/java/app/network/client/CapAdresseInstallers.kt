/*
 * Three configuration blocks for a Ktor client that makes address lookups: JSON decoding with the
 * shared JsonHolder settings, bearer auth fed from the current session, and default request
 * settings that point every call at the capadresse path on the shop API host. Each is an object
 * implementing a function type, so it can be passed wherever the Ktor plugin setup expects a
 * configuration lambda.
 */
package app.network.client

import app.http.MisavoApi
import app.json.JsonHolder
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.path
import io.ktor.serialization.kotlinx.json.json
import network.ApiEnvironment
import session.CurrentSession

/** CapAdresse answers decode with the shared JSON settings. */
internal object ContentNegotiationInstaller : (ContentNegotiationConfig) -> Unit {
    override fun invoke(config: ContentNegotiationConfig) {
        config.json(JsonHolder.json)
    }
}

/** The signed-in user's token, when there is one, goes with the address lookups. */
internal object AuthInstaller : (AuthConfig) -> Unit {
    override fun invoke(config: AuthConfig) {
        config.bearer {
            loadTokens {
                // With no session this returns null, and Ktor then sends the request without an
                // Authorization header; otherwise both tokens come from the session's credentials.
                CurrentSession.get()?.let { BearerTokens(it.credentials.accessToken, it.credentials.refreshToken) }
            }
        }
    }
}

/** CapAdresse goes through the shop API host: https://{MisavoApi.API_HOST}/ecommerce-public/v1/capadresse. */
internal object DefaultRequestInstaller : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        builder.url {
            ApiEnvironment.pointAt(this, MisavoApi.API_HOST)
            path("ecommerce-public/v1/capadresse")
        }
        builder.header("AppVersion", "1.4.50")
        builder.header("Platform", "ANDROID")
        builder.header("X-API-Key", "YOUR_API_KEY")
        // Answers of any content type are accepted; decoding still relies on the JSON negotiation
        // set up above.
        builder.accept(ContentType.Any)
    }
}
