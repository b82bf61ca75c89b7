package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Drawables of the app's resources, resolved for a context (its theme and density). */
object DrawableLoader {
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
