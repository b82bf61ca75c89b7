package app.screens2

/** Rows shown side by side in a box ([sink] is the box's view). */
class ItemList : CoroutineLauncher<BoxView>() {

    /** A row of the box: its view. */
    interface Row {
        val screen: ScreenContract
    }

    val sink = BoxView(emptyList())

    var values: List<Row> = emptyList()
        private set

    override fun getScreen(): BoxView = sink

    fun setItems(items: List<Row>) {
        values = items
        sink.setItems(items.map { it.screen })
    }
}
