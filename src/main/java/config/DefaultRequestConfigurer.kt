/*
 * Hands the default request's URL setup to DefaultUrlConfigurer and passes it the builder so it
 * can add headers.
 */
package config

import io.ktor.client.plugins.DefaultRequest

internal object DefaultRequestConfigurer : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(root: DefaultRequest.DefaultRequestBuilder) =
        root.run {
            url(DefaultUrlConfigurer(this))
        }
}
