/*
 * Sets up a Ktor client with JSON content negotiation and the shared request defaults, then passes
 * it to an optional extra hook.
 */
package ui

import http.ApiConfig
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest

/**
 * Object implementing a configuration lambda for HTTP client.
 */
internal object HttpClientConfigurer : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(ContentNegotiation, JsonContentNegotiationConfigurer)

        config.defaultRequest(DefaultRequestConfigurer)

        // This runs last and only when set, so it can adjust what the lines above installed.
        ApiConfig.clientConfigurer?.invoke(config)
    }
}
