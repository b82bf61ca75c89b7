package app.network.auth

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path

internal object AuthUrlBuilder {

    /**
     * The trailing slash keeps "openid-connect" when relative paths like "token" resolve against
     * it.
     */
    val AUTH_URL: URLBuilder.() -> Unit = {
        protocol = URLProtocol.HTTPS
        host = "auth.storefront.example"
        path("auth/realms/customer/protocol/openid-connect/")
    }
}
