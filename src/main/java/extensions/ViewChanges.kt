package extensions

import android.view.View
import app.utils.setOnClick
import app.utils.setVisible

/** Shows the view when [visible], else hides it. */
fun View.change(visible: Boolean) = setVisible(visible)

/** Runs [onClick] on taps; with [debounce], taps closer than [delayMillis] ms to the last one are ignored. */
fun View.setOnDebounceClickListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) =
    setOnClick(onClick, debounce, delayMillis)
