package app.wishlist

/** The tap on a customisation's description row. */
typealias ShippingClassKey = () -> Unit
