/*
 * Converts a LocalDate to its YearMonth and holds the list of DayOfWeek entries.
 */
package calendar

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

fun LocalDate.toYearMonth() = YearMonth.of(this.year, this.month)

private object DaysOfWeekHolder {
    val daysOfWeek = DayOfWeek.entries
}
