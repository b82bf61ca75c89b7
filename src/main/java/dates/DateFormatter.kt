package dates

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Shows dates with one fixed pattern (e.g. "dd MMMM" gives "04 mars"), in the device's time zone
 * and language.
 */
class DateFormatter(val pattern: String) {

    private val formatter: DateTimeFormatter get() = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())

    /** The date as the pattern shows it. */
    fun format(date: DateValue): String = formatter.format(date.instant.atZone(ZoneId.systemDefault()))

    /** Same as [format]; the name the list models use for creation dates. */
    fun formatTimestamp(date: DateValue): String = format(date)
}
