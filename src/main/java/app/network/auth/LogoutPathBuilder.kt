/*
 * A url() block that sets the relative logout path, which the default request resolves under the
 * auth base path.
 */
package app.network.auth

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal object LogoutPathBuilder : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.encodedPath = "logout"
    }
}
