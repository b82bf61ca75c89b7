/*
 * Serializable search result whose only required field is selectedVariant; every other field has a
 * default, so serialized input may omit it.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class SearchedProduct(
    val selectedVariant: Variant,
    val name: String = "???",
    val link: String? = null,
    val sizeGuideLink: String? = null,
    val displaySubCategoryProducts: Boolean = false,
    val imageUrl: String? = null,
    val mediaExistsInVariant: Boolean = true,
)
