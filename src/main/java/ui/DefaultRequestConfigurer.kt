/*
 * Sets the defaults applied to every request of a client it configures: the host chosen by
 * ApiEnvironment for ApiConfig.API_HOST, a base path, fixed identification headers and an
 * accept-anything content type.
 */
package ui

import network.ApiEnvironment
import http.ApiConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.path

/**
 * Object implementing a default configuration for HTTP requests.
 */
internal object DefaultRequestConfigurer : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        builder.url {
            ApiEnvironment.pointAt(this, ApiConfig.API_HOST)

            // Per-request relative paths, such as the encodedPath in JoliCodeClientImpl, are
            // resolved under this base, and the trailing slash keeps it a directory.
            path("ecommerce-public/")

            // Add custom headers
            builder.header("AppVersion", "1.4.50")
            builder.header("Platform", "ANDROID")
            builder.header("X-API-Key", "YOUR_API_KEY")

            builder.accept(ContentType.Any)
        }
    }
}
