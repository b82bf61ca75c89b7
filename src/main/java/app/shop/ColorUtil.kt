package app.shop

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colour helpers of the product page's views. */
object ColorUtil {
    /** The colour of a resource, in the theme of [Context]. */
    object ColorResolver {
        fun resolve(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
    }
}
