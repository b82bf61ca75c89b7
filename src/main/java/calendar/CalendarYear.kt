/*
 * Groups one year with its months as an immutable, serializable value. Its equality, hash and text
 * form look only at the year and the first and last months.
 */
package calendar

import androidx.compose.runtime.Immutable
import java.io.Serializable
import java.time.Year

/**
 * Regroupement des mois du même année.
 */
@Immutable
class CalendarYear(
    val year: Year,
    val months: List<CalendarMonth>,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as CalendarYear
        if (year != other.year) return false
        // Months between the first and last are never compared, so years that differ only in
        // middle months are equal. An empty months list makes first() throw.
        if (months.first() != other.months.first()) return false
        if (months.last() != other.months.last()) return false
        return true
    }

    override fun hashCode(): Int {
        var result = year.hashCode()
        result = 31 * result + months.first().hashCode()
        result = 31 * result + months.last().hashCode()
        return result
    }

    override fun toString(): String = "CalendarYear { year = $year, firstMonth = ${months.first()}, lastMonth = ${months.last()} } "
}
