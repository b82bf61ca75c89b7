/*
 * Builds the shared Ktor client setup and a helper that turns a 404 API failure into an empty
 * list. ClientConfigurer installs a user agent, TimeoutConfigurer's timeouts and success checking,
 * so error responses throw; fetchListOrEmpty then reads the status from the ApiException's
 * ClientRequestException cause.
 */
package app.http

import app.network.ApiException
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.addDefaultResponseValidation

object ApiClient {

    val clientConfigurer: (HttpClientConfig<*>) -> Unit = ClientConfigurer

    internal object ClientConfigurer : (HttpClientConfig<*>) -> Unit {
        override fun invoke(params: HttpClientConfig<*>) = with(params) {
            install(UserAgent) {
                UserAgentInstaller(this)
            }
            install(HttpTimeout, TimeoutConfigurer)
            expectSuccess = true

            addDefaultResponseValidation()
        }
    }

    suspend fun <T> fetchListOrEmpty(block: suspend () -> List<T>): List<T> {
        return try {
            block()
        } catch (exception: ApiException) {
            // A 404 from the API means there is nothing to list.
            val status = (exception.cause as? ClientRequestException)?.response?.status
            // Any other status is rethrown unchanged, and so is a cause that is not a
            // ClientRequestException, because the status is then null.
            if (status?.value == 404) {
                emptyList()
            } else {
                throw exception
            }
        }
    }

    const val API_HOST = "api.shop.example"
}
