package app.shop

/** The "last seen" products block of the product page. */
typealias LastSeenArticlesComponent = LastSeenArticlesItem
