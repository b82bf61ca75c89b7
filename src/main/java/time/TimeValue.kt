/*
 * Wraps a LocalTime so it can be compared and serialized as a plain string. The serializer reads
 * with LocalTime.parse and writes toString, which keeps only hours and minutes. So "09:30:15"
 * reads in and is written back as "09:30".
 */
package time

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalTime

/** A time of day as the APIs send it ("09:30" or "09:30:00"); shown as "HH:mm". */
@Serializable(with = TimeValueSerializer::class)
class TimeValue(val time: LocalTime) : Comparable<TimeValue> {
    override fun compareTo(other: TimeValue): Int = time.compareTo(other.time)
    /**
     * Equality compares the full time, seconds included, so two values that both show "09:30" can
     * be unequal.
     */
    override fun equals(other: Any?): Boolean = other is TimeValue && other.time == time
    override fun hashCode(): Int = time.hashCode()
    override fun toString(): String = "%02d:%02d".format(time.hour, time.minute)
}

object TimeValueSerializer : KSerializer<TimeValue> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("time.TimeValue", PrimitiveKind.STRING)
    /**
     * The text is trimmed before parsing. Any form LocalTime.parse rejects throws.
     */
    override fun deserialize(decoder: Decoder): TimeValue = TimeValue(LocalTime.parse(decoder.decodeString().trim()))
    override fun serialize(encoder: Encoder, value: TimeValue) = encoder.encodeString(value.toString())
}
