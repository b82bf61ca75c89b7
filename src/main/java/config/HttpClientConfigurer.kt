/*
 * Installs JSON content negotiation and the default request on the client, then lets
 * ApiEnvironment's optional clientConfigurer adjust the client after both.
 */
package config

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import network.ApiEnvironment

internal object HttpClientConfigurer : (HttpClientConfig<*>) -> Unit {
    override fun invoke(root: HttpClientConfig<*>) {
        root.run {
            install(ContentNegotiation, ContentNegotiationConfigurer)
            defaultRequest(DefaultRequestConfigurer)
            ApiEnvironment.clientConfigurer?.invoke(this)
        }
    }
}
