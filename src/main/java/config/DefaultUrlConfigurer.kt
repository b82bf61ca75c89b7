/*
 * Points each default request URL at the API host through ApiEnvironment and adds the app version,
 * platform and API key headers to the request builder.
 */
package config

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import network.ApiEnvironment

internal class DefaultUrlConfigurer(
    private val requestBuilder: DefaultRequest.DefaultRequestBuilder
) : (URLBuilder) -> Unit {

    override fun invoke(root: URLBuilder) =
        root.run {
            ApiEnvironment.pointAt(this, ApiEnvironment.API_HOST)

            // Headers go on the captured request builder, because the URLBuilder this block
            // receives carries no headers.
            requestBuilder.header(
                "AppVersion",
                "1.4.50"
            )

            requestBuilder.header(
                "Platform",
                "ANDROID"
            )

            requestBuilder.header(
                "X-API-Key",
                "YOUR_API_KEY"
            )
        }
}
