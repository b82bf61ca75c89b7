/*
 * Wraps a toggle view created through Services as a list row, keeps the last reported state in
 * checked and calls onToggle when that state changes.
 */
package app.product.ui

import app.di2.Services
import credits.BaseItem
import app.screens2.ScreenContract

class ToggleItem(
    title: String?,
    trueLabel: String,
    falseLabel: String,
    val onToggle: (() -> Unit)?
): BaseItem(type = 13) {

    var checked: Boolean? = null

    val switchItem: ToggleView = Services.createToggle(falseLabel, {
        // checked starts as null, so the first reported value always counts as a change.
        if(it != checked) {
            val checkChanged = checked != it
            checked = it
            switchItem.setFavorite(it)
            if(checkChanged) {
                onToggle?.invoke()
            }
        }
    }, title, trueLabel)

    override fun screenContract(): ScreenContract = switchItem
}
