/*
 * Applies the current bulk action to the header binding: tap handler, label and icon. A null
 * action passes null for all three.
 */
package ui.cart.options

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.ui.binding.AddAllOptionsBinding
import app.utils.setOnClick

class ProductOptionsActionBinder(
    val item: ProductOptionsScreen
) : Function1<ProductOptionsView.ProductOptionsAction?, Unit> {

    override fun invoke(action: ProductOptionsView.ProductOptionsAction?) {
        val b = item.binding as AddAllOptionsBinding
        val act = action
        b.boxAddAll.setOnClick(act?.onTap, true, 500L)
        b.tvAddAllOptions.text = act?.label
        // The icon's resId is resolved with the screen's context. With no action, the image is
        // cleared.
        val drawable: Drawable? = act?.icon?.let { ContextCompat.getDrawable(item.context, it.resId) }
        b.ivAddAllOptionsIcon.setImageDrawable(drawable)
    }
}
