package views

import android.view.View
import app.utils.setOnClick as bindOnClick
import app.utils.setVisible as showOrGone

/** View helpers for Java-style callers. */
object ViewExtensions {
    /** Runs [onClick] on taps; with [debounce], taps closer than [delay] ms to the last one are ignored. */
    fun setOnClick(view: View, onClick: (() -> Unit)?, debounce: Boolean, delay: Long) = view.bindOnClick(onClick, debounce, delay)

    /** Runs [onClick] on every tap, without debounce. */
    fun onClick(view: View, onClick: (() -> Unit)?) = view.bindOnClick(onClick, false, 0L)

    /** Runs [onClick] on taps; with [throttle], taps closer than [delay] ms to the last one are ignored. */
    fun onClickThrottled(view: View, onClick: (() -> Unit)?, throttle: Boolean, delay: Long) = view.bindOnClick(onClick, throttle, delay)

    /** Shows the view, or removes it from the layout. */
    fun setVisible(view: View, visible: Boolean) = view.showOrGone(visible)
}
