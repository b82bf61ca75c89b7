package app.screens2

/** Components shown one after the other in a box: the wish list row's name for [ItemCollection]. */
typealias ScreenGroup = ItemCollection
