package json.elements

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Collects [JsonElement]s by key and builds a [JsonObject] from them.
 */
public class JsonObjectBuilder {
    private val content: MutableMap<String, JsonElement> = mutableMapOf()

    public fun build(): kotlinx.serialization.json.JsonObject = kotlinx.serialization.json.JsonObject(content)

    /**
     * A repeated key replaces the earlier element; the replaced element, or null, is returned.
     */
    public operator fun set(key: String, element: JsonElement): JsonElement? = content.put(key, element)
}
