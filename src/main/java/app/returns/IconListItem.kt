/*
 * Wraps a labelled row with an icon as a credits list item, with the row as model and the icon
 * view as presenter.
 */
package app.returns

import app.di2.Services
import app.richtext.DrawableRes
import app.ui.ToggleView
import credits.CreditsListItem

class IconListItem(label: String, action: (() -> Unit)?, icon: DrawableRes) : CreditsListItem(3) {
    private val row = ReturnPeriodDelegate(14, null, null, label, UnitAction(action))

    /**
     * The cast throws unless the row's delegate is a ToggleView.
     */
    private val listItem = Services.viewFactory.createIconItem(row.delegate as ToggleView, icon)

    override val model
        get() = row

    override val presenter
        get() = listItem
}
