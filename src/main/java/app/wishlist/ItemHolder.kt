package app.wishlist

/** The bound view of one list row, as the row's state updaters see it. */
typealias ItemHolder = app.account.ItemHolder<*>
