/*
 * Registers the Json instance held by JsonHolder as the JSON converter, so response bodies decode
 * with its settings.
 */
package app.network.auth

import app.json.JsonHolder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

internal object JsonConfigurer {

    val JSON_CONFIGURER: ContentNegotiationConfig.() -> Unit = {
        json(JsonHolder.json)
    }
}
