/*
 * Sets the defaults that every client request starts from: the host chosen through ApiEnvironment,
 * the oms-authenticated/ base path, app version, platform and API key headers, and an accept-any
 * content type.
 */
package app.api.orders

import network.ApiEnvironment
import app.http.ApiConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.path

internal object DefaultRequestSetup : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(request: DefaultRequest.DefaultRequestBuilder) {
        request.url {
            ApiEnvironment.pointAt(this, ApiConfig.API_HOST)
            // Request classes set paths without a leading slash, so Ktor appends them below this
            // base.
            path("oms-authenticated/")
            request.header("AppVersion", "1.4.50")
            request.header("Platform", "ANDROID")
            request.header("X-API-Key", "YOUR_API_KEY")
            request.accept(ContentType.Any)
        }
    }
}
