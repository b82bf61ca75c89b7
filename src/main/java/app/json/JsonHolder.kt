/*
 * Holds one Json built from JsonConfig, created on the first read of json and reused on every read
 * after that.
 */
package app.json

import kotlinx.serialization.json.Json

object JsonHolder {
    private val jsonLazy: Lazy<Json> = lazy(JsonInitializer)
    val json: Json get() = jsonLazy.value

    private object JsonInitializer: (() -> Json) {
        override operator fun invoke(): Json = Json(builderAction = JsonConfig)
    }
}
