package app.cart

/** Delivery mode of a basket line's section (normal, last minute, gift). */
typealias CartItemMode = app.basket.DeliveryMode
