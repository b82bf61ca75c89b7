package app.screens

import values.DateValue

/** How the home blocks show their dates: two-digit day and month, four-digit year. */
object DateFormatter {

    private val formatter by lazy { dates.DateFormatter("dd/MM/yyyy") }

    /** The block's date as shown, or an empty text when the block has none. */
    fun format(date: DateValue?): String = date?.let { formatter.format(it) }.orEmpty()
}

/** This date as the home blocks show it (empty when there is none). */
fun DateValue?.formatDate(): String = DateFormatter.format(this)
