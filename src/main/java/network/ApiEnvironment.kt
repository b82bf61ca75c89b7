package network

import io.ktor.client.HttpClientConfig
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url

/**
 * Host of the app-config file, and the one switch that sends every client to another server:
 * the system property "misavo.server" (e.g. http://127.0.0.1:8080). Unset, each client uses its
 * own written host over https.
 */
object ApiEnvironment {

    const val SERVER_PROPERTY = "misavo.server"

    const val API_HOST = "api.shop.example"

    /** Optional hook run last on the config client's setup. */
    @JvmStatic
    var clientConfigurer: ((HttpClientConfig<*>) -> Unit)? = null

    /** The server named by the property, or null for the written hosts. */
    @JvmStatic
    fun server(): Url? = System.getProperty(SERVER_PROPERTY)
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
        ?.let { Url(if (it.contains("://")) it else "http://$it") }

    /** Points [url] at https://[host], or at the server of the property when it is set. */
    @JvmStatic
    fun pointAt(url: URLBuilder, host: String) {
        val server = server()
        if (server == null) {
            url.protocol = URLProtocol.HTTPS
            url.host = host
        } else {
            url.protocol = server.protocol
            url.host = server.host
            url.port = server.port
        }
    }

    /** An absolute URL of a written host, moved to the server of the property when it is set. */
    @JvmStatic
    fun rewrite(absoluteUrl: String): String {
        server() ?: return absoluteUrl
        val builder = URLBuilder(absoluteUrl)
        pointAt(builder, builder.host)
        return builder.buildString()
    }
}
