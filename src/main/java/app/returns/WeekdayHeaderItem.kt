/*
 * Sets up the pickup calendar header. At construction it orders the seven weekdays from the
 * default locale's first day and writes their short names into the titles container. When the
 * layout brings no titles, it first creates seven labels of equal width. It also holds the current
 * and selected dates, and applyDayStyle restyles one day cell held by a WeekdayViewHolder.
 */
package app.returns

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.CalendarBinding
import com.octobre.android.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

@SuppressLint("NewApi")
class WeekdayHeaderItem(
        val proxy: PickupTimeSlotScreen,
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: CalendarBinding
) : BoundComponentView<CalendarBinding>(proxy, activity, fragmentManager, binding) {

    /**
     * Must be set before it is read; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var currentDate: LocalDate

    /** The picked day, drawn as selected; null until the user picks one. */
    var selectedDate: LocalDate? = null

    val isInteractive = true

    override val componentHost: ComponentFragment<*>
        get() = proxy

    init {
        // Rotate the week so that it starts on the locale's first day
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // Example: a Sunday-first locale gives ordinal 6 and count 1, so days is SUNDAY then
        // MONDAY to SATURDAY; a Monday-first locale gives count 7 and the natural order.
        val count = 7 - firstDayOfWeek.ordinal
        val days = DayOfWeek.entries.takeLast(count) + DayOfWeek.entries.dropLast(count)

        // The titles container gets one title per day when the layout brings none.
        val titles = androidx.core.view.ViewCompat.requireViewById<ViewGroup>(rootView, R.id.titlesContainer)
        if (titles.childCount == 0) {
            (titles as? android.widget.LinearLayout)?.orientation = android.widget.LinearLayout.HORIZONTAL
            repeat(7) {
                titles.addView(TextView(context).apply { gravity = android.view.Gravity.CENTER },
                    android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        // Names are set by position among the TextView children, with the first letter uppercased,
        // so lun. becomes Lun.
        titles.children.filterIsInstance<TextView>().forEachIndexed { index, view ->
            view.text = days[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    .replaceFirstChar { it.uppercaseChar() }
        }
    }

    /**
     * Resolves the colour resource against the context, then sets the background and alpha on the
     * day's text view.
     */
    fun applyDayStyle(holder: WeekdayViewHolder, colorRes: Int, alpha: Float, backgroundRes: Int) {
        val dayBinding = holder.binding
        dayBinding.text.setTextColor(ContextCompat.getColor(context, colorRes))
        dayBinding.text.setBackgroundResource(backgroundRes)
        dayBinding.text.alpha = alpha
    }
}
