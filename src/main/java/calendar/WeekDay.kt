/*
 * Pairs a date with its WeekDayPosition as an immutable, serializable value.
 */
package calendar

import androidx.compose.runtime.Immutable
import java.io.Serializable
import java.time.LocalDate

@Immutable
data class WeekDay(
    val date: LocalDate,
    val position: WeekDayPosition,
) : Serializable
