// Stand-in for the kizitonwose calendar library (not available here): the day and month models.
package com.kizitonwose.calendar.core

import java.time.LocalDate
import java.time.YearMonth

/** Where a day cell sits relative to the month it is shown in. */
enum class DayPosition { InDate, MonthDate, OutDate }

/** One day cell of a month grid. */
data class CalendarDay(val date: LocalDate, val position: DayPosition)

/** One month of the calendar: its weeks, each a row of seven day cells. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)

val YearMonth.nextMonth: YearMonth get() = plusMonths(1)

val YearMonth.previousMonth: YearMonth get() = minusMonths(1)
