/*
 * Shows the given drawable in the binding's right icon, or hides that icon when the value is null.
 */
package app.product.ui

import app.richtext.DrawableRes
import app.ui.binding.LoadingItemBinding
import views.ViewExtensions.setVisible

internal class IconUpdater(private val iconHolder: ButtonHolder) : Function1<DrawableRes?, Unit> {
    override fun invoke(value: DrawableRes?) {
        val i = (iconHolder.binding as LoadingItemBinding).ivRightIcon
        value?.also {
            i.setImageResource(it.resId)
        }

        setVisible(i, value != null)
    }
}
