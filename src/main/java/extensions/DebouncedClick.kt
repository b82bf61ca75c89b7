package extensions

import android.view.View
import app.utils.setOnClick

/** Runs [onClick] on taps; with [debounce], taps closer than [delayMillis] ms to the last one are ignored. */
fun View.setDebouncedClickListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) =
    setOnClick(onClick, debounce, delayMillis)
