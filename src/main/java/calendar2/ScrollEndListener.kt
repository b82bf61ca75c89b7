/*
 * When the item animator reports that all its animations have finished, asks the parent
 * WeekCalendarView to load more weeks.
 */
package calendar2

import androidx.recyclerview.widget.RecyclerView

class ScrollEndListener(
    val parent: WeekCalendarView
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    override fun onAnimationsFinished() {
        parent.loadMoreWeeks()
    }
}
