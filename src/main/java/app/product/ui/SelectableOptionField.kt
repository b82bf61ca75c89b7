/*
 * A checkable list row that owns a list of child items shown beneath it. Checking the row disables
 * the children, selects the row in an optional parent group and refreshes its icon. A supplied
 * onClick replaces the default toggle and fixes the icon.
 */
package app.product.ui

import app.di2.Services
import app.icons.Icon
import app.screens2.Choice
import app.screens2.ItemsState
import app.product.ui.ListContent
import app.screens2.ListState
import app.screens2.ScreenContract
import credits.ListItem

open class SelectableOptionField(
    label: String,
    childrenInitial: List<ListContent<*>> = listOf(),
    initialSelected: Boolean? = null,
    initialChecked: Boolean = true,
    initialEnabled: Boolean = true,
    val expanded: Boolean = false,
    val parentGroup: ItemsState? = null,
    private val onCheckedChange: ((Boolean) -> Unit)? = null,
    private val onClick: (() -> Unit)? = null): ListItem(14) {

    val items = childrenInitial

    val listState = ListState(items)

    init {
        // The children start enabled only when the field starts unchecked, which matches what
        // updateChecked does later.
        listState.setEnabled(!initialChecked)
    }

    /**
     * selectedItems and checked are declared before rowHandle because computeIcon reads both while
     * the row is being built. Without an onClick, a tap on the row toggles checked.
     */
    var selectedItems: List<ListContent<*>> = items
    var checked = initialChecked
        private set

    val rowHandle = Services.components.createRow(
        listState.frame,
        label,
        onClick ?: { updateChecked(!checked) },
        initialSelected,
        initialEnabled,
        computeIcon()
    )

    /**
     * A field with an onClick always gets the plain icon. With no child items no icon is shown;
     * otherwise checked and expanded together pick one of four icons.
     */
    fun computeIcon(): Icon? {
        if (onClick != null) {
            return Services.icons.icon
        }

        if (selectedItems.isEmpty()) {
            return null
        }

        return when {
            checked && expanded -> Services.icons.iconOpenChecked
            checked -> Services.icons.iconChecked
            expanded -> Services.icons.iconOpenUnchecked
            else -> Services.icons.iconUnchecked
        }
    }

    /**
     * Replaces the child rows and refreshes the icon, because an empty list removes it and a
     * non-empty one brings it back.
     */
    fun setItems(values: List<ListContent<*>>) {
        selectedItems = values

        listState.setRows(values)

        val icon = computeIcon()
        rowHandle.setIcon(icon)
    }

    override fun getPresenter(): ScreenContract {
        return rowHandle
    }

    fun updateChecked(value: Boolean) {
        checked = value

        listState.setEnabled(!value)
        if(value) {
            parentGroup?.let {
                // indexOf gives -1 when this field is not among the group's items, and that value
                // is passed on as is.
                val index = it.items.indexOf(this)
                it.actions.setActionAt(index, Choice.Action.Enabled)
            }
        }
        rowHandle.setIcon(computeIcon())

        // The callback runs last, after the children, the group and the icon already reflect the
        // new value.
        onCheckedChange?.invoke(value)
    }

    override fun getChildContent(): ListState {
        return listState
    }
}
