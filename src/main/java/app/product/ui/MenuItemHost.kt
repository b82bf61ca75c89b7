package app.product.ui

import app.richtext.DrawableRes
import app.screens2.ScreenContract

interface MenuItemHost: ScreenContract {
    /** The right button (its label shows as the badge next to it) and the second right button. */
    var rightButton: MenuAction?
    var rightRightButton: MenuAction?
    var title: String
    /** The icon at the end of the title. */
    var titleRightIcon: DrawableRes?

    fun setPrimaryAction(action: MenuAction?) { rightButton = action }
    fun setSecondaryAction(action: MenuAction?) { rightRightButton = action }
    fun setIcon(icon: DrawableRes?) { titleRightIcon = icon }

    /**
     * A button on a menu row; icon is required, label may be null.
     */
    class MenuAction(
        val label: String? = null,
        val action: () -> Unit,
        val icon: DrawableRes
    )
}
