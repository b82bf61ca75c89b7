package app.screens

/** An item as its tap sees it: [onHide] runs first, then [onClick]; either may be absent. */
interface SelectableItemView {
    val onHide: (() -> Unit)?
    val onClick: (() -> Unit)?
}
