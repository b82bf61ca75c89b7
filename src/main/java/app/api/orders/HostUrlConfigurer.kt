package app.api.orders

import io.ktor.http.URLBuilder

/**
 * Only the first URLBuilder is changed; the second argument is ignored.
 */
class HostUrlConfigurer(host: String) : Function2<URLBuilder, URLBuilder, Unit> {
    private val host: String

    init {
        this.host = host
    }

    /**
     * Only exact lowercase prefixes are stripped.
     */
    override fun invoke(builder: URLBuilder, urlBuilder: URLBuilder) {
        // Drop any scheme prefix so that only the host name remains
        builder.host = host.removePrefix("https://").removePrefix("http://")
    }
}
