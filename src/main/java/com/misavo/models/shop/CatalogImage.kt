/*
 * Describes an image entry in a catalog listing, with a general and a mobile image URL plus
 * optional text and link.
 */
package com.misavo.models.shop

import model.CatalogItem
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any may be omitted.
 */
@Serializable
data class CatalogImage(
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val mobileImageUrl: String? = null,
    val link: String? = null
) : CatalogItem
