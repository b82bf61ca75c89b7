package clicks

import android.view.View
import app.utils.setOnClick

/**
 * Runs [onClick] on taps. With [repeatable] every tap after the 500 ms debounce window runs it
 * again; otherwise only the first tap runs it and the listener is then removed.
 */
fun View.bindClick(onClick: (() -> Unit)?, repeatable: Boolean) {
    if (repeatable || onClick == null) {
        setOnClick(onClick, true, 500L)
    } else {
        setOnClickListener {
            setOnClickListener(null)
            onClick()
        }
    }
}
