/*
 * Sets the request, connect and socket timeouts of Ktor's HttpTimeout plugin to the same 30
 * seconds, which is 30000 milliseconds.
 */
package app.http

import io.ktor.client.plugins.HttpTimeoutConfig
import kotlin.time.Duration.Companion.seconds

internal object TimeoutConfigurer : (HttpTimeoutConfig) -> Unit {
    override fun invoke(params: HttpTimeoutConfig) = with(params) {
        val timeout = 30.seconds
        requestTimeoutMillis = timeout.inWholeMilliseconds
        connectTimeoutMillis = timeout.inWholeMilliseconds
        socketTimeoutMillis = timeout.inWholeMilliseconds
    }
}
