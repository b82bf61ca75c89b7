package app.components

/** A button's view (text, tap action), as the checkout steps name it. */
typealias ButtonModel = app.ui.ButtonField
