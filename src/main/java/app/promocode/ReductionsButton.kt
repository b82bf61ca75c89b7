package app.promocode

import app.screens2.ScreenContract
import app.ui.ButtonField

/**
 * The reductions button of the promo codes screen: its label shows the credits taken off the
 * cart, it is enabled while the cart has a reduction, and tapping it runs [onTap].
 */
class ReductionsButton(onTap: () -> Unit) : PromoItem() {

    /** The button as the screen changes it: [text] and enabled state. */
    class Header(val button: ButtonField) {
        val text = Text(button)
        fun setEnabled(enabled: Boolean) {
            button.enabled = enabled
        }
    }

    /** The button's label. */
    class Text(private val button: ButtonField) {
        fun update(label: String) {
            button.label = label
        }
    }

    val header = Header(ButtonField(false, null, 500L, null, onTap))

    override val model: ScreenContract = ApplyButtonItem(header.button)
}
