package app.screens

import app.screens2.ScreenContract

/**
 * An item of a bar that shows whether it is the selected one. The bar holding it sets [onHide],
 * which its tap runs, and tells it when its selection changes.
 */
abstract class SelectableItem : SelectableItemView {
    override var onHide: (() -> Unit)? = null

    /** The item's view in the bar. */
    abstract val view: ScreenContract

    abstract fun setSelected(value: Boolean)
}
