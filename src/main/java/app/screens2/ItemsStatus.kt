package app.screens2

/** What a list shows when it is built: its rows are loading, loaded, or there are none. */
object ItemsStatus {
    enum class Kind { Loading, Loaded, Empty }
}

/** A list model created while its rows are in the state [kind]; the rows are set later. */
@Suppress("UNUSED_PARAMETER")
fun ItemsState(kind: ItemsStatus.Kind): ItemsState = ItemsState()
