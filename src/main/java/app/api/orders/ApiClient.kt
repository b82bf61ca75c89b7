/*
 * Builds one HTTP client per ApiClient on the engine from HttpEngineHolder, and createClient
 * returns that same instance every time. ClientConfig sets up JSON content negotiation, makes
 * error statuses throw and applies the shared default request setup. prepareRequest passes
 * per-request country and parameters on to addParams.
 */
package app.api.orders

import app.http.ApiConfig
import app.http.HttpEngineHolder
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder

internal class ApiClient : OmsService {

    /**
     * Built when the object is constructed, so every createClient caller shares this one client.
     */
    val client = HttpClient(HttpEngineHolder.engine, ClientConfig)

    override fun createClient(): HttpClient = client

    fun prepareRequest(builder: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) {
        addParams(builder, country, params)
    }

    private object ClientConfig : (HttpClientConfig<*>) -> Unit {
        override fun invoke(config: HttpClientConfig<*>) {
            config.install(ContentNegotiation, JsonContentNegotiationConfig)
            // Error statuses throw, so callWithAuthent sees a 401 and refreshes the token.
            config.expectSuccess = true
            // Every request made by this client starts from DefaultRequestSetup's host, base path
            // and headers.
            config.defaultRequest(DefaultRequestSetup)
            // Optional extra configuration hook, applied last
            ApiConfig.clientConfigurer?.invoke(config)
        }
    }
}
