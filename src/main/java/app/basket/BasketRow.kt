package app.basket

import app.screens2.ScreenContract
import app.wishlist.ListItem

/**
 * Base of the basket list rows: a row gives its view either as [row] or through [getRow]; [getKey]
 * tells rows apart when the list is diffed, [onRemove] and [onSwipe] are the swipe-to-remove
 * actions (null when the row cannot be removed).
 */
abstract class BasketRow(kind: Int) : ListItem(kind) {
    /** The row's view: a subclass gives either [row] or [getRow]. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getRowContract")
    open val row: ScreenContract get() = getRow()

    open fun getRow(): ScreenContract = row

    open fun getKey(): String = this::class.java.simpleName + "_" + hashCode()

    open val productId: String? get() = null

    open val onSwipe: (() -> Unit)? get() = onRemove

    open val onRemove: (() -> Unit)? get() = null

    override val content: ScreenContract get() = row
}
