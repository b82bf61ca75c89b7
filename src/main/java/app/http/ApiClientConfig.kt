package app.http

import io.ktor.client.HttpClientConfig

/** Optional hook run last on the sign-in client setup. */
object ApiClientConfig {
    @JvmStatic
    var clientConfigurer: ((HttpClientConfig<*>) -> Unit)? = null
}
