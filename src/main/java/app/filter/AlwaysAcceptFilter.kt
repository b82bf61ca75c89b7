package app.filter

import com.kizitonwose.calendar.core.CalendarMonth

/**No filtering: every month is eligible. */
class AlwaysAcceptFilter : Function1<CalendarMonth, Boolean> {
    /**
     * Ignores its argument, so every month is accepted.
     */
    override fun invoke(p1: CalendarMonth): Boolean {
        return true
    }
}
