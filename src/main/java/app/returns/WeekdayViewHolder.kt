package app.returns

import calendar.CalendarDay
import app.calendar.view.ViewContainer
import app.ui.binding.ImageTextBinding

class WeekdayViewHolder(val binding: ImageTextBinding) : ViewContainer(binding.root) {
    /**
     * Starts as null until a day is assigned.
     */
    var day: CalendarDay? = null
}
