/*
 * Sets the config file's encoded path on the request URL and leaves the host to the default
 * request.
 */
package config

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal object ConfigUrlPathSetter : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(root: URLBuilder, it: URLBuilder) =
        root.run {
            encodedPath = "app-config/config-octobre-v2.json"
        }
}
