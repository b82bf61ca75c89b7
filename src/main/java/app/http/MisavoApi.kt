package app.http

import io.ktor.client.HttpClientConfig

/** Host of the shop's CMS API (path ecommerce-public/) and of the CapAdresse hooks. */
object MisavoApi {
    const val API_HOST = ApiClient.API_HOST

    /** Optional hook run last on the client setup. */
    @JvmStatic
    var clientConfigurer: ((HttpClientConfig<*>) -> Unit)? = null
}
