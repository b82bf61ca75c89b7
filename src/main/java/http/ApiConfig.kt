package http

import io.ktor.client.HttpClientConfig

/** Host of the JoliCode API (path ecommerce-public/), shared with the CMS host. */
object ApiConfig {
    const val API_HOST = app.http.ApiClient.API_HOST

    /** Optional hook run last on the client setup. */
    @JvmStatic
    var clientConfigurer: ((HttpClientConfig<*>) -> Unit)? = null
}
