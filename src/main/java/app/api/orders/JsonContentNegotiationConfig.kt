/*
 * Registers the shared JsonHolder instance as the JSON converter for Ktor content negotiation,
 * ready to pass when installing that plugin.
 */
package app.api.orders

import app.json.JsonHolder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

object JsonContentNegotiationConfig : (ContentNegotiationConfig) -> Unit  {

    override fun invoke(p1: ContentNegotiationConfig) {
        p1.apply {
            val json = JsonHolder.json
            json(json)
        }
    }
}
