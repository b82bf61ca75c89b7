/*
 * Builds a tab entry around a TabItem from Services and changes its icon and label colour when the
 * selection changes. The selected icon and colour are optional, so a missing one falls back to its
 * unselected value.
 */
package app.screens

import app.di2.Services
import app.richtext.ColorValue
import app.richtext.DrawableRes
import app.screens2.ScreenContract

class SelectableTabItem(
    label: String,
    selectedIcon: DrawableRes? = null,
    unselectedIcon: DrawableRes?,
    selectedColor: ColorValue? = null,
    unSelectedColor: ColorValue,
    isSelected: Boolean = false,
) : SelectableItem() {
    private val selectedIcon = selectedIcon
    private val selectedColor = selectedColor
    private val unselectedIcon = unselectedIcon
    private val unselectedColor = unSelectedColor

    override val onClick: (() -> Unit)? = null

    /**
     * Created with the unselected icon and colour as fallbacks, so the tab starts with those even
     * when isSelected is true, until setSelected is called.
     */
    private val toggleView: TabItem = Services.createTabItem(
        label,
        DismissCallbacks(this),
        isSelected,
        fallbackIcon = unselectedIcon,
        fallbackColor = unSelectedColor
    )

    override val view: ScreenContract
        get() = toggleView

    override fun setSelected(value: Boolean) {
        val fallbackIcon = unselectedIcon
        val fallbackColor = unselectedColor
        if(value) {
            // With a null selectedIcon or selectedColor, selecting the tab keeps the unselected
            // look for that attribute.
            toggleView.icon = selectedIcon ?: fallbackIcon
            toggleView.labelColor = selectedColor ?: fallbackColor
        } else {
            toggleView.icon = fallbackIcon
            toggleView.labelColor = fallbackColor
        }
    }
}
