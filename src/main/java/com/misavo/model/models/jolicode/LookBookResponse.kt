/*
 * Holds the deserialized lookbook payload: pages of images or videos, each listing linked items.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class LookBookResponse(
    val data: List<Page>
) {
    /**
     * A missing items key yields an empty list, but an explicit JSON null still gives null, so
     * callers must handle both.
     */
    @Serializable
    data class Page(
        val type: String,
        val imageUrl: String? = null,
        val videoUrl: String? = null,
        val items: List<Item>? = emptyList(),
        val textColor: String? = null
    ) {
        @Serializable
        data class Item(
            val name: String,
            val comingSoon: Boolean = false,
            val displayPrice: String? = null,
            val displayCrossedOutPrice: String? = null,
            val link: String? = null
        )
    }
}
