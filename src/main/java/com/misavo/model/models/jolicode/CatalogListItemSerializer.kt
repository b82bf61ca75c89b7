/*
 * Decodes a mixed JSON list of catalog entries by turning each object's "type" value into the
 * deserializer for one of three CatalogListItem subclasses, with CatalogProduct as the fallback.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.reflect.KClass

/**
 * Selects the correct [CatalogListItem] subclass during polymorphic
 * deserialization by inspecting the "type" discriminator field.
 */
object CatalogListItemSerializer :
    JsonContentPolymorphicSerializer<CatalogListItem>(CatalogListItem::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CatalogListItem> {
        // Matching ignores case, so "Text" and "TEXT" both pick CatalogText; a missing "type" key
        // decodes as CatalogProduct, while a non-object element or non-primitive "type" makes the
        // accessors throw.
        val type = element.jsonObject["type"]?.jsonPrimitive?.content?.lowercase()
            ?: return CatalogProduct.serializer()

        // Unrecognized values such as "video" also decode as CatalogProduct instead of failing.
        return when (type) {
            "text"  -> CatalogText.serializer()
            "image" -> CatalogImage.serializer()
            else    -> CatalogProduct.serializer()
        }
    }
}
