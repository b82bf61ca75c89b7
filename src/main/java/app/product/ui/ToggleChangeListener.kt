package app.product.ui

/** Change of a two-state toggle; receives true when the "true" option is selected. */
typealias ToggleChangeListener = (Boolean) -> Unit
