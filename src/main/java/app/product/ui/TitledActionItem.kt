package app.product.ui

import app.di2.Services
import app.richtext.DrawableRes
import app.shop.ToggleVisibilityAction
import credits.BaseItem
import app.screens2.ScreenContract

/**
 * Menu row built by Services; the created item also serves as this row's screen contract.
 */
class TitledActionItem(
    title: String,
    action: (() -> Unit)? = null,
    menuAction: MenuItemHost.MenuAction? = null,
    icon: DrawableRes? = null,
    toggle: ToggleVisibilityAction? = null
): BaseItem(type = 10) {

    override val item: MenuItemHost = Services.createMenuItem(icon, action, toggle, menuAction, title, null)

    override fun screenContract(): ScreenContract = item

    /** A title bar whose back button runs [action] (also given as a trailing lambda). */
    constructor(title: String, action: () -> Unit) : this(title, action, null)

    /** The title bar (the menu item built), under the name the screens hand to the view factory. */
    val view: MenuItemHost get() = item

    /** Ends the row (same as [destroy]), as the help screen ends its title bar. */
    fun clear() = destroy()
}
