/*
 * List item of type 8 wrapping a checkable label component whose click hands the unformatted label
 * to the refund-mode handler.
 */
package app.product.ui

import app.components.Components
import app.wishlist.ListItem
import app.screens2.ScreenContract
import com.misavo.screens.account.returns.RefundModeSelectedHandler

class CheckableLabelItem(
    selected: Boolean?,
    val name: String,
    label: String,
    handler: RefundModeSelectedHandler
) :
    ListItem(8) {

    val action: PropertyBase = Components.items.checkableLabel(
        label.first().uppercase() + label.substring(1).lowercase(),
        selected ?: false,
        ClickAction(label, handler)
    )

    override val content: ScreenContract get() {
        return action
    }

}
