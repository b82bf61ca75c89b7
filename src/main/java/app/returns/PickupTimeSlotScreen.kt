package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.dates.DateKey
import app.events.liveData
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.ui.ButtonField
import app.ui.binding.CalendarBinding
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.octobre.android.R
import com.misavo.android.BaseActivity
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Calendar for picking a pickup day; months come from submitOptions, keyed by year and month.
 */
class PickupTimeSlotScreen(
    private val visibilityListener: Lifecycle,
    private val slotsRV: ListScreen,
    private val validateBtn: ButtonField,
    private val onDateSelected: (DateKey) -> Unit,
) : ComponentFragment<CalendarBinding>(), ReturnOptionsView {
    override val layoutId: Int = R.layout.create_return_select_d_h_l_pickup_time_slot_screen
    override val activityClass = BaseActivity::class.java
    override val presenter: Lifecycle get() = visibilityListener

    override fun release() {
        slotsRV.release()
        validateBtn.release()
    }

    override fun createBinding(inflater: LayoutInflater): CalendarBinding =
        inflateBinding(inflater, null, false)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): CalendarBinding =
        inflateBinding(inflater, parent, true)

    override fun bindView(view: View): CalendarBinding = CalendarBinding.bind(view)

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: CalendarBinding,
    ): WeekdayHeaderItem =
        WeekdayHeaderItem(this, activity, fragmentManager, binding).apply presenter@{
            views.add(slotsRV.bindTo(activity, fragmentManager, binding.slotsRV))
            views.add(validateBtn.bindTo(activity, fragmentManager, binding.validateBtn))
            // This runs again on each new map, so setup and click listeners are rebuilt every
            // time. The initial empty map stops at the null check below.
            observe(availableDatesState) { monthMap ->
                var startMonth = monthMap.keys.firstOrNull()?.let { YearMonth.of(it.first, it.second) }
                val endMonth = monthMap.keys.lastOrNull()?.let { YearMonth.of(it.first, it.second) }
                if (startMonth == null || endMonth == null) return@observe
                val target = YearMonth.now()
                // Never scroll to a month before the current one
                if (target > startMonth) startMonth = target
                // The week starts on the device locale's first day.
                val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
                binding.calendarView.apply {
                    // The range always begins at the current month, even when the data starts
                    // earlier.
                    setup(target, endMonth, firstDayOfWeek)
                    scrollToMonth(startMonth)
                    setMonthScrollListener(CalendarMonthBinder(this@presenter))
                }
                with(binding) {
                    // If no month is visible, the arrows do nothing.
                    previousMonth.setOnClickListener { calendarView.findFirstVisibleMonth()?.let { calendarView.smoothScrollToMonth(it.yearMonth.previousMonth) } }
                    nextMonth.setOnClickListener { calendarView.findFirstVisibleMonth()?.let { calendarView.smoothScrollToMonth(it.yearMonth.nextMonth) } }
                    calendarView.dayBinder = CalendarDayBinder(monthMap, this@presenter)
                }
            }
        }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): CalendarBinding =
        CalendarBinding.inflate(layoutInflater, group, attachToParent).also {
            // Tag the root view with this screen's hash code
            it.root.tag = hashCode()
        }

    /**
     * Assigning through the delegate pushes the new map into availableDatesState.
     */
    override fun submitOptions(dates: LinkedHashMap<Pair<Int, Int>, List<DateKey>>) {
        availableDates = dates
    }
    /**
     * Must stay above availableDates, which delegates to it; otherwise the delegate is read before
     * it is set.
     */
    private val availableDatesState = liveData<Map<Pair<Int, Int>, List<DateKey>>>(emptyMap())
    private var availableDates: Map<Pair<Int, Int>, List<DateKey>> by availableDatesState
}
