// Replaces the minifier name for kotlinx.serialization's internal createAnnotatedEnumSerializer
// (not callable from outside the library): an enum serializer with per-entry serial names.
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object EnumSerializers {
    /** Entries are written and read by [names] (same order as [values]); a null name keeps the entry's own. */
    @JvmStatic
    fun <T : Enum<T>> createEnumSerializer(
        serialName: String,
        values: Array<T>,
        names: Array<String?>,
        entryAnnotations: Array<Array<Annotation>?>,
    ): KSerializer<T> = NamedEnumSerializer(serialName, values, names)

    private class NamedEnumSerializer<T : Enum<T>>(
        serialName: String,
        private val values: Array<T>,
        names: Array<String?>,
    ) : KSerializer<T> {
        private val serialNames = values.mapIndexed { i, v -> names.getOrNull(i) ?: v.name }
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(serialNames[value.ordinal])

        override fun deserialize(decoder: Decoder): T {
            val name = decoder.decodeString()
            val i = serialNames.indexOf(name)
            if (i < 0) throw SerializationException("$name is not a valid enum ${descriptor.serialName}, must be one of $serialNames")
            return values[i]
        }
    }
}
