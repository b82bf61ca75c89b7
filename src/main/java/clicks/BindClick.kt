package clicks

import android.view.View
import app.utils.setOnClick

/**
 * Runs [onTap] on taps. [repeatable] taps all count; otherwise a tap less than 500 ms after the
 * last handled one is ignored.
 */
fun View.bindClick(onTap: () -> Unit, repeatable: Boolean) {
    setOnClick(onTap, !repeatable, 500L)
}
