/*
 * Supplies a serializer for Media.MediaType that uses the serial names photo and video.
 */
package com.misavo.models.shop

import kotlinx.serialization.KSerializer
import serializers.EnumSerializers

// Builds the enum serializer for Media.MediaType.
object MediaTypeSerializerProvider : () -> KSerializer<Media.MediaType> {
    /**
     * The names and annotation arrays each hold two entries, given in the same order as values().
     */
    override fun invoke(): KSerializer<Media.MediaType>
            = EnumSerializers.createEnumSerializer("com.misavo.models.shop.Media.MediaType", Media.MediaType.values(),
                    arrayOf("photo", "video"), arrayOf<Array<Annotation>?>(null, null))
}
