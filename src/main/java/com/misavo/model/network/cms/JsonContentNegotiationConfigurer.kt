/*
 * Installs the shared JsonHolder.json configuration as the JSON converter for Ktor content
 * negotiation, so bodies are encoded and decoded with its settings.
 */
package com.misavo.model.network.cms

import app.json.JsonHolder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

internal object JsonContentNegotiationConfigurer : (ContentNegotiationConfig) -> Unit {
    override fun invoke(config: ContentNegotiationConfig) {
        config.json(JsonHolder.json);
    }
}
