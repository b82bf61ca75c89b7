package app.returns

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.wishlist.ListItem
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import java.time.format.DateTimeFormatter

/** The heading row of one pickup day, e.g. "jeudi 12 mars", above that day's slots. */
class ReturnDateItem(val day: LocalDate) : ListItem() {
    override val content: ScreenContract = ReturnDateHeaderItem(day.toJavaLocalDate().format(dayFormat))

    /** This heading followed by [rows]. */
    fun compose(rows: List<CoroutineLauncher<*>>): List<CoroutineLauncher<*>> = listOf(this) + rows

    private companion object {
        val dayFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE d MMMM")
    }
}
