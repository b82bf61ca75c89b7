package app.product.ui

import app.richtext.DrawableRes
import app.screens2.ScreenContract
import components.ActionBar

interface MenuItemHost: ActionBar {
    fun setPrimaryAction(action: MenuAction?)
    fun setSecondaryAction(action: MenuAction?)
    fun setIcon(icon: DrawableRes?)

    /**
     * A button on a menu row; icon is required, label may be null.
     */
    class MenuAction(
        val label: String? = null,
        val action: () -> Unit,
        val icon: DrawableRes
    )
}
