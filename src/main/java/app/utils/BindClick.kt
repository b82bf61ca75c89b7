package app.utils

import android.view.View

/**
 * Runs [onClick] on taps, ignoring a tap less than [debounceMillis] ms after the last handled one;
 * [silent] keeps the view's click sound off. A null [onClick] removes the listener.
 */
fun View.bindClick(onClick: (() -> Unit)?, silent: Boolean = true, debounceMillis: Long = 500L) {
    isSoundEffectsEnabled = !silent
    setOnClick(onClick, true, debounceMillis)
}

/** Runs [onClick] on taps; with [debounce], taps closer than [delay] ms to the last one are ignored. */
fun View.setOnClickDebounced(onClick: (() -> Unit)?, debounce: Boolean, delay: Long) = setOnClick(onClick, debounce, delay)
