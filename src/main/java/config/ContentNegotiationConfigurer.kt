/*
 * Registers JSON content negotiation with the shared JsonHolder instance, so response bodies such
 * as Config decode with its settings.
 */
package config

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import app.json.JsonHolder

internal object ContentNegotiationConfigurer : (ContentNegotiationConfig) -> Unit {
    override fun invoke(root: ContentNegotiationConfig) =
        root.run {
            json(JsonHolder.json)
        }
}
