package com.misavo.screens.account.returns

import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ListScreen

/**
 * The rows of a create-return step: [items] as the step set them; those that are components are
 * shown, in order, in the list [flow].
 */
class ReturnRowsState<T : Any> {
    val rows = ItemsState()

    var items: List<T> = emptyList()
        private set

    /** The list view the rows are shown in. */
    val flow: ListScreen get() = rows.getScreen() as ListScreen

    fun setItems(items: List<T>) {
        this.items = items
        rows.setItems(items.filterIsInstance<CoroutineLauncher<*>>())
    }

    fun destroy() = rows.destroy()
}
