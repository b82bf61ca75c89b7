/*
 * List row for the customisation preview. Its content is the screen that
 * Services.screenFactory.parseStatus returns for originalId. The row forwards position, text and
 * colour to that screen, converting shop Position and PreviewView.Rgb values into CustomizeView
 * types.
 */
package app.customize

import app.di2.Services
import app.screens2.ScreenContract
import com.misavo.models.shop.Position
import app.wishlist.ListItem as CreditItem
import customize.PreviewView

class PositionItem(originalId: String): CreditItem(27) {

    val input = Services.screenFactory.parseStatus(
        originalId
    )

    /**
     * Copies the four edges one to one into a new CustomizeView.Position, replacing the whole
     * value at once.
     */
    fun applyPosition(position: Position) {
        input.position = CustomizeView.Position(
                left = position.left,
                right = position.right,
                top = position.top,
                bottom = position.bottom
        )
    }

    override val content: ScreenContract
        get() = input

    /** Places the message of the preview at [position]. */
    fun setPosition(position: Position) = applyPosition(position)

    /** The preview's message and colour. */
    val view: PreviewView = object : PreviewView {
        override fun setText(text: String?) {
            input.text = text
        }

        override fun setColor(color: PreviewView.Rgb) {
            input.color = CustomizeView.Color(color.r, color.g, color.b)
        }
    }
}
