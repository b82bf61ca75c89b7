package app.screens2

/** An action run on a tap, written as a class (e.g. the quick shop's wishlist action). */
typealias Action0 = () -> Unit
