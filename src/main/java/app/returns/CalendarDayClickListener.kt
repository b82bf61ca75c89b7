/*
 * Handles a tap on a calendar day. For a day in the shown month, it stores the day as the
 * adapter's selectedDate, passes it as a kotlinx LocalDate to proxy.onDateSelected if one is set,
 * and asks the calendar to redraw both dates.
 */
package app.returns

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import kotlinx.datetime.toKotlinLocalDate

internal class CalendarDayClickListener(
    private val dayData: CalendarDay,
    private val binder: WeekdayHeaderItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (dayData.position == DayPosition.MonthDate) {
            // Read before it is overwritten, so that the old selection can be redrawn unselected.
            val previousDate = binder.selectedDate
            val date = dayData.date
            binder.selectedDate = date
            binder.proxy.onDateSelected?.invoke(date.toKotlinLocalDate())
            with(binder.binding) {
                // Redraw the newly selected day and the previously selected one
                calendar.notifyDateChanged(date)
                if (previousDate != null) {
                    calendar.notifyDateChanged(previousDate)
                }
            }
        }
    }

}
