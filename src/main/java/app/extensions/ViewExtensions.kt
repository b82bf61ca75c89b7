package app.extensions

import android.view.View
import app.utils.setOnClick
import app.utils.setVisible

/** Shows the view, or removes it from the layout ([setVisible] under the name ItemBinder calls). */
fun View.setShown(shown: Boolean) = setVisible(shown)

/**
 * Runs [onTap] on taps; with [debounce], a tap less than [delayMs] ms after the last handled one
 * is ignored. A null [onTap] removes the listener ([setOnClick] under the name ItemBinder calls).
 */
fun View.setTapListener(onTap: (() -> Unit)?, debounce: Boolean, delayMs: Long) = setOnClick(onTap, debounce, delayMs)
