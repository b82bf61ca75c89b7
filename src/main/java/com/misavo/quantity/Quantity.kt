package com.misavo.quantity

import app.snackbar.BottomSheet
import app.snackbar.DialogHolder
import app.screens2.StackScreen

/**
 * The number of units the page's buttons add (1 until changed), and the sheet ([state]) in which
 * a quantity screen is shown.
 */
class QuantityPicker {
    val state = BottomSheet()
    var quantity: Int = 1
        private set

    fun select(quantity: Int) {
        this.quantity = quantity.coerceAtLeast(1)
    }

    /** The quantity to add, at most [max] when there is a maximum. */
    fun quantityFor(max: Int?): Int = if (max != null) quantity.coerceAtMost(max) else quantity

    fun show(screen: StackScreen<*>) = state.show(screen)
}

/** The dialog ([state]) in which the "alert me" screen of an out-of-stock product is shown. */
class StockAlert {
    val state = DialogHolder()

    fun show(screen: StackScreen<*>) = state.show(screen)
}
