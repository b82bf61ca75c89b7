package app.model

/** A shop product as the wishlist heart is given it: a Product, a wishlist entry or a reference. */
typealias ProductModel = model.ProductBase
