/*
 * Forwards user-driven ViewPager2 page selections to the controller's host and an optional
 * listener. A shared flag is set when a drag starts and cleared at idle; selections while it is
 * set are forwarded, others are only logged.
 */
package app.screens2

import androidx.viewpager2.widget.ViewPager2
import logging.Logger
import kotlin.jvm.internal.Ref

class PageChangeListener(
        private val scrollingFlag: Ref.BooleanRef,
        private val owner: PagerController,
        val onSelected: Function1<Int, Unit>?
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        // SETTLING leaves the flag unchanged, so the selection fired while settling after a drag
        // is still forwarded.
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                scrollingFlag.element = true
            }
            ViewPager2.SCROLL_STATE_IDLE -> {
                scrollingFlag.element = false
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Only page changes started by a drag are forwarded
        if (scrollingFlag.element) {
            owner.host.selectPage(position)
            onSelected?.invoke(position)
        }
        Logger.debug("SkPager page selected $position on ${owner.pager.adapter?.itemCount}")
    }

}
