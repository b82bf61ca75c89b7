package app.shop

import app.di2.Services
import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import app.screens2.ItemDelegate
import app.screens2.ScreenContract
import app.wishlist.ListItem

/**
 * A section of the filter sheet: its [title] as a header that folds and unfolds the [rows] below it
 * (filter options, and the size grids' headers), unfolded at first.
 */
class FilterSection<T>(title: String, private val rows: List<T>) : ListItem() {

    private val box = BoxView(rows.map { (it as CoroutineLauncher<*>).getScreen() as ItemDelegate<*> })

    override val content: ScreenContract = Services.primaryService.validateCoupon(box, title, null, true, false, null)

    override fun destroy() {
        rows.forEach { (it as CoroutineLauncher<*>).destroy() }
        super.destroy()
    }
}
