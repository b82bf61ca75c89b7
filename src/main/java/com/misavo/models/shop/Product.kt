/*
 * Models a serializable shop product; variantDetail, size and tracking are computed from
 * selectedVariant instead of stored, so they follow whichever variant is selected.
 */
package com.misavo.models.shop

import model.CatalogItem
import model.ProductInfo
import kotlinx.serialization.Serializable

@Serializable
data class Product(
    override val path: String?,
    override val label: String,
    val isoCurrency: String,
    val variants: List<Variant>,
    val selectedVariant: Variant,
    val link: String,
    val crossSellProducts: List<Product> = emptyList(),
    val sizeGuideLink: String? = null,
    val displaySubCategoryProducts: Boolean = false,
    val imageUrl: String? = null,
    val mediaExistsInVariant: Boolean,
) : ProductWithDataInterface(), ProductInfo, CatalogItem {
    /**
     * variantDetail and size give the same string, the selected variant's selectedItem size.
     */
    override val variantDetail: String get() = selectedVariant.selectedItem.size

    // Read through the selected variant, like variantDetail, so they stay out of the encoding.
    override val size: String get() = selectedVariant.selectedItem.size
    /**
     * Null whenever the selected variant has no tracking.
     */
    override val tracking: Tracking? get() = selectedVariant.tracking
}
