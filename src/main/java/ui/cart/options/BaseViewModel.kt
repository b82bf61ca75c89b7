package ui.cart.options

import app.screens2.ItemList
import app.screens2.ScreenContract

/** A packaging article's row: its view ([screen]) and the box of its options ([adapter]). */
abstract class BaseViewModel(val kind: Int) {
    abstract val screen: ScreenContract
    abstract val adapter: ItemList
}
