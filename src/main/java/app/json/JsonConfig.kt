/*
 * Configures a tolerant Json that skips unknown keys, coerces bad input values and writes default
 * values.
 */
package app.json

import kotlinx.serialization.json.JsonBuilder

val JsonConfig: JsonBuilder.() -> Unit = {
    explicitNulls = false
    ignoreUnknownKeys = true
    encodeDefaults = true
    coerceInputValues = true
    isLenient = true
}
