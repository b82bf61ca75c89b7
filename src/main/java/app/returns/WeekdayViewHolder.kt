/*
 * Holds one calendar day cell's binding and the day it shows.
 */
package app.returns

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer
import app.ui.binding.ImageTextBinding

class WeekdayViewHolder(val binding: ImageTextBinding) : ViewContainer(binding.root) {
    /**
     * Null until a day is assigned to this cell.
     */
    var day: CalendarDay? = null
}
