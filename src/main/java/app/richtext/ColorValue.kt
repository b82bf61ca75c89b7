package app.richtext

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * A colour from an R.color resource id.
 */
data class ColorValue(val colorRes: Int) : ColorSpec {
    override fun toColor(context: Context): Int = ContextCompat.getColor(context, colorRes)
}
