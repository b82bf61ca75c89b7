/*
 * Serializes a Boolean as the text "1" or "0", for fields that carry flags as strings.
 */
package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LegacyBoolSerializer: KSerializer<Boolean> {
    /**
     * The getter builds a new descriptor on each access, with kind STRING because the value is
     * written as text.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            serialName = "LegacyBool",
            kind = PrimitiveKind.STRING
        )

    /**
     * Only the exact string "1" decodes to true; "0", "true" or any other text gives false.
     */
    override fun deserialize(decoder: Decoder): Boolean =
        decoder.decodeString() == "1"


    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeString(if(value) "1" else "0")
    }
}
