package app.richtext

import android.content.Context

/**
 * A colour given either as a resource ([ColorValue]) or as a hex string ([ColorHex]).
 */
interface ColorSpec {
    /** The ARGB colour for [context]. */
    fun toColor(context: Context): Int
}
