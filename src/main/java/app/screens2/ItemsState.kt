package app.screens2

/**
 * Model of a list: its rows are the views of the given components, in order. Components that
 * leave the list are destroyed.
 */
class ItemsState(private val list: ListScreen) : CoroutineLauncher<ListLive>() {

    constructor() : this(ListScreen())

    /** A list laid out as [layoutMode] that the user can scroll when [scrollable]. */
    constructor(layoutMode: ListLive.Choice, scrollable: Boolean) : this(ListScreen(layoutMode, false, true, false, scrollable))

    override fun getScreen(): ListLive = list

    /** The list's view (the same as [getScreen]). */
    val state: ListLive get() = list

    /** The components shown now. */
    var values: List<CoroutineLauncher<*>> = emptyList()
        private set

    fun setItems(items: List<CoroutineLauncher<*>>) {
        val removed = values.filter { it !in items }
        values = items
        list.updateRows(items.map { Triple(it.getScreen(), it, (it as? app.basket.BasketRow)?.onSwipe) })
        removed.forEach { it.destroy() }
    }

    fun scrollToPosition(position: Int, mode: ListLive.ScrollMode = ListLive.ScrollMode.Start) {
        list.requestScroll(position, mode)
    }

    override fun destroy() {
        values.forEach { it.destroy() }
        super.destroy()
    }
}
