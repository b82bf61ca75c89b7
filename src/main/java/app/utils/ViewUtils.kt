@file:JvmName("ViewUtils")
package app.utils

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import app.text.setStrikeThrough as strikeThrough

/** Shows the view, or removes it from the layout. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sets the text, and hides the view when the text is null or blank. */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    setVisible(!text.isNullOrBlank())
}

/** Strikes the text through (an old price), or removes the strike ([strikeThrough] under the name ItemBinder calls). */
fun TextView.setStrikeThrough(strike: Boolean) = strikeThrough(strike)

/** Replaces the given paddings, keeping the others. */
fun View.padding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)
}

/**
 * Runs [onClick] on taps; with [debounce], a tap less than [delay] ms after the last handled one
 * is ignored. A null [onClick] removes the listener.
 */
@JvmOverloads
fun View.setOnClick(onClick: (() -> Unit)?, debounce: Boolean = true, delay: Long = 500L) {
    if (onClick == null) {
        setOnClickListener(null)
        isClickable = false
        return
    }
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (!debounce || lastClick.let { it == null || now - it >= delay }) {
            lastClick = now
            onClick()
        }
    }
}

/** [setOnClick] under the name the action bar's binders call. */
fun View.setClickable(onClick: (() -> Unit)?, debounce: Boolean, delay: Long) = setOnClick(onClick, debounce, delay)
