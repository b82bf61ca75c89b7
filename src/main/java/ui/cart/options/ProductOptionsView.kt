/*
 * Describes a screen that shows at most one bulk action, made of a label, an icon and a tap
 * handler.
 */
package ui.cart.options

import app.richtext.DrawableRes
import app.screens2.ScreenContract

interface ProductOptionsView : ScreenContract {

    var action: ProductOptionsAction?

    data class ProductOptionsAction(
        val label: String,
        val icon: DrawableRes,
        val onTap: () -> Unit
    )

}
