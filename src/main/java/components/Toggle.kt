package components

import app.product.ui.ToggleView

/** A yes/no choice as the view factory's screens take it. */
typealias Toggle = ToggleView
