/*
 * Catalog list entry whose title, subtitle, image URLs and link each default to null.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class CatalogImage(
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val mobileImageUrl: String? = null,
    val link: String? = null,
): CatalogListItem()
