/*
 * Click listener whose behaviour depends on kind: kind 0 hands the stored value to
 * ViewClickHandler, and any other kind treats the value as a WeekdayHeaderItem and steps its
 * calendar back one month.
 */
package com.batch.android.calendar

import android.view.View
import app.ui.binding.CalendarBinding
import java.time.YearMonth
import model.MonthItem
import app.returns.WeekdayHeaderItem

class MonthClickListener(
    @JvmField val kind: Int,
    @JvmField val value: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this.kind) {
            0 -> ViewClickHandler.onViewClick(this.value as ViewClickHandler, v)
            else -> {
                // Moves the calendar back by one month
                val calendarBinding: CalendarBinding = (this.value as WeekdayHeaderItem).binding as CalendarBinding
                val currentMonth: MonthItem? = calendarBinding.calendar.currentMonth()
                // When no month is currently shown, the click does nothing.
                if (currentMonth != null) {
                    // YearMonth rolls over the year boundary, so January minus one month gives
                    // December of the previous year.
                    val month: YearMonth = currentMonth.yearMonth.minusMonths(1L)
                    calendarBinding.calendar.showMonth(month)
                }
            }
        }
    }
}
