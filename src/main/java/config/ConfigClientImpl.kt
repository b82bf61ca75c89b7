/*
 * Fetches the app configuration with a GET on a client built from the shared engine and
 * HttpClientConfigurer, and decodes the body into Config.
 */
package config

import com.misavo.model.models.config.Config
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.http.HttpMethod
import app.http.HttpEngineHolder

internal class ConfigClientImpl : ConfigSource {

    private val httpClient =
        HttpClient(HttpEngineHolder.engine, HttpClientConfigurer)

    override suspend fun fetchConfig(): Config {
        val response =
            httpClient
                .prepareRequest {
                    // Only the path is set here; the host and headers come from the default
                    // request.
                    url(ConfigUrlPathSetter)
                    method = HttpMethod.Get
                }
                .execute()

        return response.body()
    }
}
