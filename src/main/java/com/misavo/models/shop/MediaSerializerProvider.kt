package com.misavo.models.shop

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering the Photo and Video subclasses of Media.
@OptIn(InternalSerializationApi::class)
object MediaSerializerProvider : () -> KSerializer<Media> {
    /**
     * Subclasses and serializers are paired by index, so a new Media subclass must be added to
     * both arrays at the same position.
     */
    override fun invoke(): KSerializer<Media>
            = SealedClassSerializer(
            "com.misavo.models.shop.Media",
            Media::class,
            arrayOf(Media.Photo::class, Media.Video::class),
            arrayOf(Media.Photo.serializer(), Media.Video.serializer())
    )
}
