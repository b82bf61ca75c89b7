package app.returns

import android.view.View
import calendar.CalendarDay
import calendar.DayPosition
import kotlinx.datetime.toKotlinLocalDate

internal class CalendarDayClickListener(
    private val dayData: CalendarDay,
    private val binder: WeekdayHeaderItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only days of the displayed month react; leading and trailing days from neighbouring
        // months are ignored.
        if (dayData.position == DayPosition.MonthDate) {
            // Captured before it is overwritten so the old day can be redrawn as unselected.
            val previousDate = binder.selectedDate
            val date = dayData.date
            binder.selectedDate = date
            binder.config.onDateSelected(binder.selectedDate?.toKotlinLocalDate())
            with(binder.binding) {
                // Redraw the newly selected day and the previously selected one
                calendarView.notifyDateChanged(date)
                if (previousDate != null) {
                    calendarView.notifyDateChanged(previousDate)
                }
            }
        }
    }

}
