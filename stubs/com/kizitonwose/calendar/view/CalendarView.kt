// Stand-in for the kizitonwose calendar library (not available here): a horizontally paged month
// calendar whose day cells are inflated from dayViewResource and bound by dayBinder.
package com.kizitonwose.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/** Holds the view of one day cell. */
open class ViewContainer(val view: View)

/** Creates the container of a day cell and binds a day to it. */
interface MonthDayBinder<Container : ViewContainer> {
    fun create(view: View): Container
    fun bind(container: Container, data: CalendarDay)
}

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /** Layout of one day cell. */
    var dayViewResource: Int = 0

    var dayBinder: MonthDayBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    /** Called with the month shown after each scroll. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private val monthAdapter = MonthAdapter()
    private val pagerLayout = LinearLayoutManager(context, HORIZONTAL, false)
    private var lastReported: YearMonth? = null

    init {
        layoutManager = pagerLayout
        adapter = monthAdapter
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportVisibleMonth()
            }
        })
    }

    /** Shows the months from [startMonth] to [endMonth], weeks starting on [firstDayOfWeek]. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val count = ChronoUnit.MONTHS.between(startMonth, endMonth).toInt().coerceAtLeast(0) + 1
        months = (0 until count).map { buildMonth(startMonth.plusMonths(it.toLong()), firstDayOfWeek) }
        lastReported = null
        monthAdapter.notifyDataSetChanged()
        post { reportVisibleMonth() }
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) {
            pagerLayout.scrollToPositionWithOffset(index, 0)
            post { reportVisibleMonth() }
        }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) smoothScrollToPosition(index)
    }

    fun findFirstVisibleMonth(): CalendarMonth? =
        months.getOrNull(pagerLayout.findFirstVisibleItemPosition())

    /** Rebinds the cells showing [date]. */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) monthAdapter.notifyItemChanged(index)
        }
    }

    fun notifyCalendarChanged() {
        monthAdapter.notifyDataSetChanged()
    }

    private fun reportVisibleMonth() {
        val month = findFirstVisibleMonth() ?: return
        if (month.yearMonth != lastReported) {
            lastReported = month.yearMonth
            monthScrollListener?.invoke(month)
        }
    }

    private fun buildMonth(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val gridStart = first.minusDays(lead.toLong())
        // Six weeks always, so every month page has the same height.
        val weeks = (0 until 6).map { week ->
            (0 until 7).map { day ->
                val date = gridStart.plusDays((week * 7 + day).toLong())
                val position = when {
                    date.isBefore(first) -> DayPosition.InDate
                    YearMonth.from(date) == yearMonth -> DayPosition.MonthDate
                    else -> DayPosition.OutDate
                }
                CalendarDay(date, position)
            }
        }
        return CalendarMonth(yearMonth, weeks)
    }

    private class MonthHolder(val grid: LinearLayout) : ViewHolder(grid)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val grid = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(parent.width.takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return MonthHolder(grid)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val binder = dayBinder as MonthDayBinder<ViewContainer>? ?: return
            val grid = holder.grid
            grid.removeAllViews()
            val inflater = LayoutInflater.from(grid.context)
            months[position].weekDays.forEach { week ->
                val row = LinearLayout(grid.context).apply { orientation = LinearLayout.HORIZONTAL }
                week.forEach { day ->
                    val cell = inflater.inflate(dayViewResource, row, false)
                    cell.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    row.addView(cell)
                    binder.bind(binder.create(cell), day)
                }
                grid.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
