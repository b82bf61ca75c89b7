package components

import app.product.ui.ActionBarView

/** The action bar view proxy under the name the view factory casts to. */
typealias ActionBarComponent = ActionBarView
