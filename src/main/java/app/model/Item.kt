package app.model

/**
 * A product as a row shows it and the product page loads it by its page [model.ProductInfo.path]:
 * a Product or a wishlist entry.
 */
typealias Item = model.ProductInfo
