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
}
