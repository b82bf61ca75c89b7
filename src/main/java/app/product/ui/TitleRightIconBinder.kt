/*
 * Puts the icon to the right of the title text; null passes 0, which removes any drawable there.
 */
package app.product.ui

import app.richtext.DrawableRes

internal class TitleRightIconBinder(
    private val holder: TitleItem
) : (DrawableRes?) -> Unit {
    override fun invoke(value: DrawableRes?) {
        holder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, value?.resId ?: 0, 0)
    }
}
