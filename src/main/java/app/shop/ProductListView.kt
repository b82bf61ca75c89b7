package app.shop

import app.screens2.Item2
import app.screens2.Lifecycle
import app.screens2.ScreenContract

/**
 * What the product list model drives on its screen: the navigator box (shown instead of the
 * list), the filters button, and the device actions (URL, toast, copy to the clipboard).
 */
interface ProductListView : ScreenContract, Item2 {
    val visibilityListener: Lifecycle
    var navigatorVisible: Boolean
    var showFilters: Boolean

    /** Tears the screen's child sections down. */
    fun refreshItems()

    fun openUrl(url: String)

    fun showMessage(message: String, long: Boolean)

    /** Copies [text] to the clipboard under [title]; [completion] runs once copied. */
    fun showDialog(title: String, text: String, completion: () -> Unit)
}
