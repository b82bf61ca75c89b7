package config

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import app.json.JsonHolder

/**
 * Registers the shared JsonHolder.json instance as the JSON converter for responses.
 */
internal object ContentNegotiationConfigurer : (ContentNegotiation.Config) -> Unit {
    override fun invoke(root: ContentNegotiation.Config) =
        root.run {
            json(JsonHolder.json)
        }
}
