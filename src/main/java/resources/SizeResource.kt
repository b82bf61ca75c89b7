package resources

import android.content.Context

/**
 * A size given by a dimension resource id (like DrawableRes for drawables).
 */
data class SizeResource(val resId: Int) {
    /** The dimension in pixels on the context's screen density. */
    fun toPixels(context: Context): Int = context.resources.getDimensionPixelSize(resId)
}
