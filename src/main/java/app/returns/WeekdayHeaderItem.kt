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
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.octobre.android.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

@SuppressLint("NewApi")
class WeekdayHeaderItem(
        val proxy: CalendarComponent,
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: CalendarBinding
) : BoundComponentView<CalendarBinding>(proxy, activity, fragmentManager, binding) {

    lateinit var currentDate: LocalDate

    override val isInteractive = true

    override val componentHost: ComponentFragment<*>
        get() = proxy

    init {
        // Row direction with wrapping flows day cells into successive lines from the start edge.
        val manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        binding.daysRecycler.layoutManager = manager

        // Rotate the week so that it starts on the locale's first day
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // ordinal runs from MONDAY=0 to SUNDAY=6. Sunday first: count=1, giving [SUNDAY] +
        // [MONDAY..SATURDAY]. Monday first: count=7, giving all seven days and nothing appended.
        val count = 7 - firstDayOfWeek.ordinal
        val days = DayOfWeek.entries.takeLast(count) + DayOfWeek.entries.dropLast(count)

        // !! throws at once if the layout has no titles container.
        val titles = rootView.findViewById<ViewGroup>(R.id.titlesContainer)!!
        // Titles fill in child order; an eighth TextView would index past the seven days and
        // throw.
        titles.children.filterIsInstance<TextView>().forEachIndexed { index, view ->
            view.text = days[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    .replaceFirstChar { it.uppercaseChar() }
        }
    }

    fun styleDay(holder: WeekdayViewHolder, colorRes: Int, alpha: Float, backgroundRes: Int) {
        val dayBinding = holder.binding
        dayBinding.dayText.setTextColor(ContextCompat.getColor(context, colorRes))
        dayBinding.dayBackground.setBackgroundResource(backgroundRes)
        // Alpha fades the day text only, not its background.
        dayBinding.dayText.alpha = alpha
    }
}
