package app.shop

import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ListLive

/**
 * The rows of a list section: [items] is the list view they are shown in; [setItems] replaces
 * them (rows that leave the list end). Starts with [initial] rows, or none when null.
 */
class ItemsAdapter(initial: List<CoroutineLauncher<*>>?) : CoroutineLauncher<ListLive>() {

    private val state = ItemsState()

    val items: ListLive get() = state.getScreen()

    /** The rows shown now. */
    val values: List<CoroutineLauncher<*>> get() = state.values

    init {
        initial?.let { setItems(it) }
    }

    fun setItems(rows: List<CoroutineLauncher<*>>) = state.setItems(rows)

    override fun getScreen(): ListLive = items

    override fun destroy() {
        state.destroy()
        super.destroy()
    }
}
