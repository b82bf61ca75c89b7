package app.http

import io.ktor.client.HttpClientConfig

/** Host of the OMS API (path oms-authenticated/). */
object ApiConfig {
    const val API_HOST = ApiClient.API_HOST

    /** Optional hook run last on the OMS client setup. */
    @JvmStatic
    var clientConfigurer: ((HttpClientConfig<*>) -> Unit)? = null
}
