/*
 * Lets kotlinx.serialization write values of any runtime type by first turning each one into a
 * JsonElement and then encoding that element.
 */
package app.analytics

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import com.segment.analytics.kotlin.core.utilities.toJsonElement

// Encodes arbitrary values as JSON elements; decoding is not supported.
object AnyValueSerializer : KSerializer<Any> {
    override val descriptor: SerialDescriptor =
        ContextualSerializer(Any::class).descriptor

    override fun deserialize(decoder: Decoder): Any {
        return "not-implemented"
    }

    override fun serialize(
        encoder: Encoder,
        value: Any,
    ) {
        // The value is converted with toJsonElement and then written through JsonElement's own
        // serializer, so the encoder only ever sees ordinary JSON.
        encoder.encodeSerializableValue(JsonElement.serializer(), value.toJsonElement())
    }
}
