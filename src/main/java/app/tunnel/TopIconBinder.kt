/*
 * Sets and shows the form's top icon, or hides it when the icon is null.
 */
package app.tunnel

import app.richtext.DrawableRes
import app.utils.setVisible

class TopIconBinder(
    private val delivery: EditionFormScreen
) : (DrawableRes?) -> Unit {
    override fun invoke(icon: DrawableRes?) {
        val binding = delivery.binding
        // On null, the previous image is kept but hidden.
        if (icon != null) {
            binding.ivTopIcon.setImageResource(icon.resId)
        }
        binding.ivTopIcon.setVisible(icon != null)
    }
}
