/*
 * A list item whose presenter is an icon action row, built once at construction from the label,
 * value, tap action and icon through Services.components.
 */
package app.product.ui

import app.di2.Services
import app.icons.Icon
import app.product.ui.ListContent
import app.screens2.ScreenContract

class IconActionItem(label: String, value: String?, onTap: () -> Unit, icon: Icon) : credits.ListItem() {

    private val state = Services.components.createIconAction(label, value, onTap, icon)

    override fun getPresenter(): ScreenContract {
        return state
    }

    override fun onDetach() {
        super.onDetach()
    }
}
