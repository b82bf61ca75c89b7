package app.json

import kotlinx.serialization.json.JsonBuilder

/**
 * Shared builder settings; JsonHolder applies this block when creating its Json instance.
 */
val JsonConfig: JsonBuilder.() -> Unit = {
    b = false
    c = true
    a = true
    h = true
    d = true
}
