package com.misavo.selection

import app.ui.ChoiceFieldBase
import app.ui.ChoiceView
import app.ui.ComboChoiceField
import app.ui.ValueChangeHandler

/** The state of the labels toggle button of the product page: a button field. */
typealias ToggleState = app.ui.ButtonField

/**
 * A drop-down choice among [items] ([visibility] is its view): each option shows titleOf(item),
 * is greyed out when disabledOf(item), and a pick by the user selects it and calls onSelected.
 * [select] selects an item without calling onSelected.
 */
class SelectionList<T : Any>(
    title: String?,
    items: List<T>?,
    titleOf: (T) -> String,
    disabledOf: ((T) -> Boolean)?,
    subtitleOf: ((T) -> String)?,
    expanded: Boolean,
    onSelected: (T) -> Unit,
) : ChoiceFieldBase<T, ChoiceView>(titleOf, subtitleOf, null, disabledOf?.let { disabled -> { item: T -> !disabled(item) } }, onSelected) {

    val visibility = ComboChoiceField(
        title,
        null,
        ValueChangeHandler(this),
        ArrayList((items ?: emptyList()).map { toChoice(it) }),
        null,
        true,
    )

    init {
        choices = items ?: emptyList()
        visibility.setExpanded(expanded)
    }

    override fun contentView(): ChoiceView = visibility

    val selected: T? get() = currentValue

    fun select(item: T?) {
        if (item != null) {
            setValue(item)
        } else {
            currentValue = null
            visibility.setSelection(null)
        }
    }

    fun setItems(items: List<T>?) {
        choices = items ?: emptyList()
    }
}
