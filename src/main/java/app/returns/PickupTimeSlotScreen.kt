/*
 * A fragment screen that shows a month calendar of pickup dates above a slot list and a validate
 * button. Dates arrive through submitOptions as a map keyed by (year, month) pairs and are stored
 * in a LiveDataProperty. The WeekdayHeaderItem built in createComponentView observes that
 * property. On each new map it sets the calendar's month range, title and arrow buttons, and
 * installs a day binder over the map. release frees this screen and the two child components it
 * attaches.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import kotlinx.datetime.LocalDate
import lifecycle.state.LiveDataProperty
import androidx.viewbinding.ViewBinding
import com.misavo.screens.account.returns.SlotValidateListener
import java.time.format.TextStyle
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.ui.ButtonField
import app.ui.binding.CalendarBinding
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.octobre.android.R
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

class PickupTimeSlotScreen(
    private val visibilityListener: Lifecycle,
    private val slotsRV: ListScreen,
    private val validateBtn: ButtonField,
    val onDateSelected: SlotValidateListener?,
) : ComponentFragment<CalendarBinding>(), ReturnOptionsView {
    /**
     * Layout resource used when this screen is inflated from its id.
     */
    override val layoutId: Int? = R.layout.create_return_select_d_h_l_pickup_time_slot_screen
    /**
     * The presenter is the injected visibilityListener, read on every access.
     */
    override val presenter: Lifecycle get() = visibilityListener

    /**
     * Releases the base screen first, then the slot list and button it attached in
     * createComponentView.
     */
    override fun release() {
        super.release()
        slotsRV.release()
        validateBtn.release()
    }

    /**
     * Inflates with no parent and does not attach, for callers that add the root view themselves.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        inflateBinding(inflater, null, false)

    /**
     * Inflates into parent and attaches to it at once.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): CalendarBinding =
        inflateBinding(inflater, parent, true)

    override fun bindView(view: View): CalendarBinding = CalendarBinding.bind(view)

    override fun createComponentView(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: CalendarBinding,
    ): WeekdayHeaderItem =
        WeekdayHeaderItem(this, activity, fragmentManager, binding).apply presenter@{
            // Child components are bound to views inside this binding and kept in the presenter's
            // children list.
            children.add(slotsRV.attach(activity, fragmentManager, binding.slotsList))
            children.add(validateBtn.attach(activity, fragmentManager, binding.validateButton))
            // Runs for the initial empty map and for every map assigned later through
            // availableDates. The first and last keys set the range, so this relies on the map's
            // iteration order running from the earliest month to the latest.
            observe(availableDatesState) { monthMap ->
                var startMonth = monthMap.keys.firstOrNull()?.let { YearMonth.of(it.first, it.second) }
                val endMonth = monthMap.keys.lastOrNull()?.let { YearMonth.of(it.first, it.second) }
                // The initial empty map stops here, so the calendar is not set up until dates are
                // submitted.
                if (startMonth == null || endMonth == null) return@observe
                val target = YearMonth.now()
                // Never scroll to a month before the current one
                if (target > startMonth) startMonth = target
                // Column order follows the device locale's first day of the week.
                val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
                binding.calendar.apply {
                    dayViewResource = R.layout.return_calendar_day
                    // The title shows the month in view, e.g. "Mars 2025".
                    monthScrollListener = { month ->
                        binding.month.text = month.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                            .replaceFirstChar { it.uppercaseChar() } + " " + month.yearMonth.year
                    }
                    // The range starts at the current month, not at the first key, so earlier
                    // months in the map cannot be scrolled to.
                    setup(target, endMonth, firstDayOfWeek)
                    // After the clamp above, startMonth is never earlier than the range start.
                    scrollToMonth(startMonth)
                }
                with(binding) {
                    // Each arrow moves one month from the first visible month and does nothing
                    // when no month is visible.
                    previousMonthImage.setOnClickListener { calendar.findFirstVisibleMonth()?.let { calendar.smoothScrollToMonth(it.yearMonth.previousMonth) } }
                    nextMonthImage.setOnClickListener { calendar.findFirstVisibleMonth()?.let { calendar.smoothScrollToMonth(it.yearMonth.nextMonth) } }
                    // Day cells get the full date map and the presenter, so each cell can check
                    // its date against the available dates.
                    calendar.dayBinder = CalendarDayBinder(monthMap, this@presenter)
                }
            }
        }

    /**
     * Shared by inflate and createBinding, so both tag the root view in the same way.
     */
    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): CalendarBinding =
        CalendarBinding.inflate(layoutInflater, group, attachToParent).also {
            // Tag the root view with this screen's hash code
            it.root.tag = hashCode()
        }

    @Suppress("UNCHECKED_CAST")
    override fun submitOptions(dates: java.util.LinkedHashMap<*, *>) {
        // The cast is unchecked because of generic erasure, so wrong key or value types fail only
        // when the map is read. Assigning through the delegate updates availableDatesState, which
        // triggers the observer above.
        availableDates = dates as Map<Pair<Int, Int>, List<LocalDate>>
    }
    /**
     * Starts empty, so the first observation returns early.
     */
    private val availableDatesState = LiveDataProperty<Map<Pair<Int, Int>, List<LocalDate>>>(emptyMap())
    private var availableDates: Map<Pair<Int, Int>, List<LocalDate>> by availableDatesState
}
