package components

import app.wishlist.ListItem

/** A row model of a list (its view is [ListItem.content]). */
typealias ItemComponent = ListItem
