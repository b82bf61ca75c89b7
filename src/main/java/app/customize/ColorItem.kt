/*
 * Wraps one shop colour as a list row whose content is a swatch built from the colour's r, g and b
 * channels. Tapping the swatch goes through ColorTapAction back to onTapColor.
 */
package app.customize

import app.di2.Services
import app.screens2.ScreenContract
import app.wishlist.ListItem
import com.misavo.models.shop.Color

class ColorItem(
        val color: Color,
        onTapColor: (Color) -> Unit,
        visible: Boolean
): ListItem(22) {

    private val item = Services.screenFactory.buildMailer(
        OneColorView.SwatchColor(
            color.r,
            color.g,
            color.b
        ),
        ColorTapAction(
            onTapColor,
            this
        ), visible)

    override val content: ScreenContract
        get() = item

    /** The swatch's view, whose selection mark follows the selected colour. */
    val swatch: OneColorItem get() = item

    /**
     * Reads colorItem.color at tap time, so the callback gets the shop Color and not the
     * SwatchColor made from it.
     */
    class ColorTapAction(
            private val onTapColor: (Color) -> Unit,
            private val colorItem: ColorItem
    ): () -> Unit {

        override fun invoke() {
            onTapColor(colorItem.color)
        }
    }
}
