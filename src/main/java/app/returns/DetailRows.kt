package app.returns

import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import app.screens2.ItemDelegate
import app.screens2.ScreenContract
import app.strings.Formatter
import app.di2.Services
import java.io.File

/**
 * The rows of a return's detail page in [box]: row components show their view, plain views
 * (separators) show themselves. Components that leave the page are destroyed.
 */
class DetailRows(private val box: BoxView) {
    private var rows: List<Any> = emptyList()

    fun setItems(items: List<Any>) {
        val removed = rows.filter { it !in items }
        rows = items
        box.items.setValue(items.map { row -> if (row is CoroutineLauncher<*>) row.getScreen() as ItemDelegate<*> else row as ItemDelegate<*> })
        removed.forEach { (it as? CoroutineLauncher<*>)?.destroy() }
    }

    fun release() = setItems(emptyList())

    /** A row made of a view alone (a returned line). */
    class Row(private val view: ItemDelegate<*>) : CoroutineLauncher<ScreenContract>() {
        override fun getScreen(): ScreenContract = view as ScreenContract
    }
}

/** Opens a link of the page in the browser, or a downloaded file (the return label). */
class DetailPageFlow(private val actions: ReturnStepListener) {
    fun post(link: String) = actions.openBrowser(link)
    fun openFile(file: File, chooserTitle: String) = actions.openPdfFromFile(file, chooserTitle)
}

/** The chooser title of a downloaded file, as for an order's bill. */
fun Formatter.openFileOptions(): String = Services.labels.titleLabel()

/** Opens [screen] (the cancel sheet of a return) in the page's bottom [sheet]. */
fun showPagingSnackbar(sheet: app.snackbar.BottomSheet, screen: app.screens2.StackScreen<*>) = sheet.show(screen)
