package app.richtext

import android.content.Context
import android.graphics.Color

/**
 * The color of the text.
 * The format is #RRGGBB
 */
data class ColorHex(
    val color: String = "#CCCCCC"
) : ColorSpec {
    override fun toColor(context: Context): Int = Color.parseColor(color)
}
