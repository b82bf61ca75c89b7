package http

import io.ktor.client.HttpClientConfig

/** Optional hook the host application may set; run last on the CMS client setup. */
object HttpClientHooks {
    @JvmStatic
    var configurator: ((HttpClientConfig<*>) -> Unit)? = null
}
