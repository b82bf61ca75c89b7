package com.misavo.models.config

import kotlinx.serialization.KSerializer

import serializers.EnumSerializers

// Builds the enum serializer that maps the entries to the serial names "web" and "ecard".
object TabBarDynamicItemTargetSerializerFactory : () -> KSerializer<TabBarDynamicItemTarget> {
    override operator fun invoke(): KSerializer<TabBarDynamicItemTarget> {
        val element = TabBarDynamicItemTarget.values()
        val elementAnnotations = arrayOf<Array<Annotation>?>(null, null)
        // The names and annotation arrays match values() by position, so reordering or adding enum
        // entries requires updating both arrays.
        val serializer = EnumSerializers.createEnumSerializer(
            "com.misavo.models.config.TabBarDynamicItemTarget",
            element,
            arrayOf("web", "ecard"),
            elementAnnotations
        )
        return serializer
    }
}
