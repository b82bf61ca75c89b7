/*
 * Binds each day cell of a month calendar view. It shows the day-of-month number, picks colour,
 * alpha and background through the adapter's applyDayStyle from three facts (selected, inside the
 * shown month, available) and attaches a click listener only to available dates. Selection lives
 * in the adapter's selectedDate, which CalendarDayClickListener changes before asking the calendar
 * to redraw.
 */
package app.returns

import android.view.View
import com.octobre.android.R
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import app.ui.binding.ImageTextBinding
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

internal class CalendarDayBinder(
    private val datesToItems: Map<Pair<Int, Int>, List<LocalDate>>,
    private val adapter: WeekdayHeaderItem
) : MonthDayBinder<WeekdayViewHolder> {

    override fun create(view: View): WeekdayViewHolder {
        return WeekdayViewHolder(ImageTextBinding.bind(view))
    }

    override fun bind(holder: WeekdayViewHolder, day: CalendarDay) {
        // Map keys are ignored: every date list is merged and converted to java.time so it can be
        // compared with the calendar library's day.date.
        val availableDates = datesToItems.values.flatten().map { it.toJavaLocalDate() }
        val isAvailable = day.date in availableDates
        holder.day = day
        val binding = holder.binding
        binding.text.text = "${day.date.dayOfMonth}"
        val binderAdapter = adapter
        val isSelected = day.date == binderAdapter.selectedDate
        // Selection wins over every other state, so a selected day gets the selected style whether
        // or not it is available.
        if (isSelected) {
            binderAdapter.applyDayStyle(holder, R.color.on_primary, 1f, R.drawable.bg_schedule_item_selected)
        } else {
            // Unselected in-month days are drawn at full alpha when available and at 0.2 when not;
            // days from neighbouring months always get 0.2 and the out-of-month background.
            if (day.position == DayPosition.MonthDate) {
                if (isAvailable) {
                    binderAdapter.applyDayStyle(holder, R.color.primary, 1f, R.drawable.bg_schedule_item_available)
                } else {
                    binderAdapter.applyDayStyle(
                        holder,
                        R.color.primary,
                        .2f,
                        R.drawable.bg_schedule_item_unavailable
                    )
                }
            } else {
                binderAdapter.applyDayStyle(
                    holder,
                    R.color.primary,
                    .2f,
                    R.drawable.bg_schedule_item_out_of_month
                )
            }
        }

        // Only available dates get a listener here; the listener then also ignores any day outside
        // the shown month.
        if (isAvailable) {
            binding.text.setOnClickListener(
                CalendarDayClickListener(
                    day,
                    binderAdapter
                )
            )
        }
    }

}
