package com.misavo.model.network.cms

import app.json.JsonHolder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

/**
 * Every response decodes with the one shared JsonHolder.json configuration.
 */
internal object JsonContentNegotiationConfigurer : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        config.json(JsonHolder.json);
    }
}
