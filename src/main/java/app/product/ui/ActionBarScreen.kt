package app.product.ui

/** The action bar view proxy under the name the shop screens use. */
typealias ActionBarScreen = components.ActionBarComponent
