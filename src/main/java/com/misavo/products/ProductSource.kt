package com.misavo.products

import model.ProductBase

/**
 * What a product page is opened with: a full Product, a wishlist entry (WishListProduct) or a
 * [ProductReference] known only by its page path. All are shop products (ProductBase).
 */
typealias ProductSource = ProductBase

/**
 * A product known only by its page path (with its image and label when the opener has them): the
 * page fetches the full product by its path.
 */
typealias ProductReference = app.model.MinimalProduct
