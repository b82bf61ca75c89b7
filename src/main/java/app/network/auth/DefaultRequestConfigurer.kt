/*
 * A default-request block that gives each auth client request the base URL from AuthUrlBuilder.
 */
package app.network.auth

import io.ktor.client.plugins.DefaultRequest

internal object DefaultRequestConfigurer {

    val DEFAULT_REQUEST: DefaultRequest.DefaultRequestBuilder.() -> Unit = {
        url(AuthUrlBuilder.AUTH_URL)
    }
}
