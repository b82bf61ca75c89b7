package com.misavo.widgets

import app.richtext.DrawableRes
import app.screens2.BoxView
import app.screens2.ItemDelegate
import com.misavo.components.Component
import components.SectionItem
import lifecycle.state.LiveDataProperty

/**
 * A titled section of a page ([state]) whose content box holds other components. A toggleable
 * accordion expands and collapses on a header tap (then onExpand gets the new state); onClick is
 * called on every header tap.
 */
class Accordion(
    title: String,
    icon: DrawableRes? = null,
    hidden: Boolean = false,
    toggleable: Boolean = true,
    expanded: Boolean = false,
    onExpand: ((Boolean) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) : Component {
    private val box = BoxView(emptyList())
    private var lastExpanded = expanded

    val state: AccordionState = AccordionState(
        SectionItem(box, title, { onHeaderTap(onExpand, onClick) }, if (toggleable) expanded else null, true, icon),
        hidden,
    )

    override val view: ItemDelegate<*> get() = state.section

    var content: List<Component> = emptyList()
        private set

    private fun onHeaderTap(onExpand: ((Boolean) -> Unit)?, onClick: (() -> Unit)?) {
        state.section.isExpanded?.let {
            lastExpanded = it
            onExpand?.invoke(it)
        }
        onClick?.invoke()
    }

    fun setContent(items: List<Component>) {
        content = items
        box.setItems(items.map { it.view })
    }

    /** A toggleable accordion keeps its expanded state; otherwise its content always shows. */
    fun setToggleable(toggleable: Boolean) {
        val current = state.section.isExpanded
        if (current != null) lastExpanded = current
        state.section.isExpanded = if (toggleable) lastExpanded else null
    }
}

/** The view state of an accordion: its section and whether the whole section is hidden. */
class AccordionState(val section: SectionItem, hidden: Boolean) {
    val hiddenState = LiveDataProperty(hidden)
    val hidden: Boolean get() = hiddenState.data

    fun setHidden(hidden: Boolean) = hiddenState.setValue(hidden)

    /** Expands or collapses the content; an accordion that is not toggleable stays open. */
    fun setExpanded(expanded: Boolean) {
        if (section.isExpanded != null) section.isExpanded = expanded
    }
}
