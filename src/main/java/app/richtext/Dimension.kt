package app.richtext

import android.content.Context

/**
 * A size in dp.
 */
data class Dimension(val value: Int) {
    /** The size in pixels on the context's screen density. */
    fun toPixels(context: Context): Int = (value * context.resources.displayMetrics.density).toInt()
}
