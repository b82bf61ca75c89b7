/*
 * Serializes a JsonObject as a map from string keys to JSON elements, after checking that the
 * encoder or decoder is a JSON one. Both directions hand the work to a new MapSerializer built
 * from StringSerializer and JsonElementSerializer. Decoding wraps the resulting map in a
 * JsonObject. The private descriptor reports MAP kind under the JsonObject serial name and passes
 * element lookups to that map serializer's descriptor.
 */
package json.elements

import builtins.MapSerializer
import descriptors.SerialKind
import descriptors.StructureKind
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import serializers.StringSerializer
import verification.verifyJsonDecoder
import verification.verifyJsonEncoder

internal object JsonObjectSerializer : KSerializer<kotlinx.serialization.json.JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): kotlinx.serialization.json.JsonObject {
        verifyJsonDecoder(decoder)
        return kotlinx.serialization.json.JsonObject((MapSerializer(StringSerializer, JsonElementSerializer).deserialize(decoder)))
    }

    override fun serialize(encoder: Encoder, value: kotlinx.serialization.json.JsonObject) {
        verifyJsonEncoder(encoder)
        MapSerializer(StringSerializer, JsonElementSerializer).serialize(encoder, value)
    }

    private object JsonObjectDescriptor : SerialDescriptor {
        private val original =
            MapSerializer(StringSerializer, JsonElementSerializer).descriptor

        override val serialName: String = "kotlinx.serialization.json.JsonObject"
        /**
         * The kind is always MAP, and the descriptor is never nullable or inline, whatever the map
         * descriptor says.
         */
        override val kind: SerialKind get() = StructureKind.MAP
        override val elementsCount: Int get() = original.elementsCount
        /**
         * Element names are their indexes as text, so index 1 gives "1", rather than names taken
         * from the map descriptor.
         */
        override fun getElementName(index: Int): String = index.toString()
        override fun getElementIndex(name: String): Int = original.getElementIndex(name)
        override val isNullable: Boolean get() = false
        override val isInline: Boolean get() = false
        override val annotations: List<Annotation> get() = emptyList()

        override fun getElementAnnotations(index: Int): List<Annotation> {
            // The original descriptor validates the index
            original.getElementAnnotations(index)
            return emptyList()
        }

        override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)

        /**
         * Returns false for each index the map descriptor accepts. An index it rejects fails in
         * the call below.
         */
        override fun isElementOptional(index: Int): Boolean {
            // The original descriptor validates the index
            original.isElementOptional(index)
            return false
        }
    }
}
