package app.cache2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import values.DateValue

/**
 * Reads and writes a date of the APIs: ISO-8601 text (see [DateValue.parse]), written as an
 * instant, e.g. "2024-05-01T10:00:00Z".
 */
abstract class CachePolicy : KSerializer<DateValue> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("values.DateValue", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): DateValue = DateValue.parse(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: DateValue) = encoder.encodeString(value.instant.toString())
}
