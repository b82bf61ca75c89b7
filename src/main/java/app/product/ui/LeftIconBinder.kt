/*
 * Shows the left icon for a non-null drawable and hides it for null, and hiding leaves the
 * previous image in place.
 */
package app.product.ui

import app.richtext.DrawableRes
import views.ViewExtensions

internal class LeftIconBinder(
    private val holder: ButtonHolder
) : (DrawableRes?) -> Unit {
    override fun invoke(value: DrawableRes?) {
        with(holder.binding.ivLeftIcon) {
            if (value != null) setImageResource(value.resId)
            ViewExtensions.setVisible(this, value != null)
        }
    }
}
