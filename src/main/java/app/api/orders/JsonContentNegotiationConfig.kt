package app.api.orders

import app.json.JsonHolder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

object JsonContentNegotiationConfig : (ContentNegotiation.Config) -> Unit  {

    override fun invoke(p1: ContentNegotiation.Config) {
        p1.apply {
            // All JSON bodies use the one Json instance from JsonHolder.
            val json = JsonHolder.getJson()
            json(json)
        }
    }
}
