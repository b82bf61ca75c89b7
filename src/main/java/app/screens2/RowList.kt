package app.screens2

/**
 * Rows shown together in a box: the row components ([rows]) and [items], the box their views go
 * into. [destroy] ends the rows and the box.
 */
class RowList(val rows: List<CoroutineLauncher<*>>) {

    val items = BoxView(rows.map { it.getScreen() as ItemDelegate<*> })

    fun destroy() {
        rows.forEach { it.destroy() }
        items.release()
    }
}
