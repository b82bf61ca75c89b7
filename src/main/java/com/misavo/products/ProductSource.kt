package com.misavo.products

import com.misavo.models.shop.Tracking
import model.ProductBase

/**
 * What a product page is opened with: a full Product, a wishlist entry (WishListProduct) or a
 * [ProductReference] known only by its page path. All are shop products (ProductBase).
 */
typealias ProductSource = ProductBase

/**
 * A product known only by its page path (and, when the opener has them, its label and image): the
 * page fetches the full product by [path].
 */
data class ProductReference(
    val path: String,
    val label: String? = null,
    val imageUrl: String? = null,
) : ProductBase() {
    /** Nothing is known to track before the product is loaded. */
    override val tracking: Tracking? get() = null
}
