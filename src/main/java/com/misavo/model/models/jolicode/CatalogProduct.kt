/*
 * Models a product entry in a catalog list, decoded through kotlinx.serialization as one kind of
 * CatalogListItem.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any field; a missing label then
 * reads "???".
 */
@Serializable
data class CatalogProduct(
    val imageUrl: String? = null,
    val mediaExistsInVariant: Boolean = true,
    val selectedVariant: Variant? = null,
    val variants: List<Variant> = emptyList(),
    val label: String = "???",
    val link: String? = null,
    val context: Context? = null,
    val crossSellProducts: List<Product> = emptyList(),
    val gift: Boolean = false,
    val sizeGuideLink: String? = null,
    val displaySubCategoryProducts: Boolean = false
) : CatalogListItem()
