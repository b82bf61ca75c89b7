/*
 * Builds the auth base URL: ApiEnvironment receives the builder and host, then the OpenID Connect
 * path is set.
 */
package app.network.auth

import network.ApiEnvironment
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path

internal object AuthUrlBuilder {

    val AUTH_URL: URLBuilder.() -> Unit = {
        ApiEnvironment.pointAt(this, "auth.storefront.example")
        path("auth/realms/customer/protocol/openid-connect/")
    }
}
