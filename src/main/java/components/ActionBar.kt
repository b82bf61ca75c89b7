package components

import app.product.ui.MenuItemHost

/** The top bar of a screen, as the view factory's screens take it: the action bar's MenuItemHost. */
typealias ActionBar = MenuItemHost
