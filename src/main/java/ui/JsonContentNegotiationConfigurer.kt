package ui

import app.json.JsonHolder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

/**
 * Object implementing a configuration lambda for JSON content negotiation.
 */
internal object JsonContentNegotiationConfigurer : (ContentNegotiationConfig) -> Unit {
    /**
     * Uses the shared JsonHolder.json so all bodies decode with the same settings.
     */
    override fun invoke(config: ContentNegotiationConfig) {
        config.json(JsonHolder.json)
    }
}
