package calendar2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarDay
import holders.WeekHolder

/**
 * ViewHolder for one calendar row: its week holders plus two optional views.
 */
class WeekViewHolder(
    rootLayout: ViewGroup,
    val primaryHolder: View?,
    val triplicateHolder: View?,
    val weekHolders: List<WeekHolder<CalendarDay>>
) : RecyclerView.ViewHolder(rootLayout)
