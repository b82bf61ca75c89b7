/*
 * Wraps one of four components built by Services and records in kind which constructor made it.
 * getScreen uses that record to cast the stored object back to its contract type.
 */
package credits

import app.di2.Services
import app.returns.CustomGravity
import app.returns.CustomPadding
import app.richtext.Dimension
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.checkout.ui.BillingToggleContract
import app.returns.ReturnAddressView
import app.account.ClearSessionAction
import app.wishlist.NothingInWishListDelegate as WishListAction

class GiftCardsComponent : ScreenComponent {
    /**
     * 0 for the empty template, 1 for the plugin, 2 for the text row and 3 for the toggle token.
     */
    private val kind: Int
    private val component: Any

    constructor() {
        kind = 0
        component = Services.service.newEmptyTemplate()
    }

    constructor(onTapToCollection: ClearSessionAction) {
        kind = 1
        component = Services.service.installPlugin(onTapToCollection)
    }

    constructor(size: Int,
                customPadding: CustomPadding,
                customGravity: CustomGravity,
                text: String,
                withBorder: Boolean) {
        kind = 2
        component = Services.service.createItemRow(size, customPadding, customGravity, text, withBorder)
    }

    /**
     * For example, GiftCardsComponent("Hi") gives a centred row of size 14, with no border and
     * zero padding on all four sides.
     */
    constructor(text: String,
                withBorder: Boolean = false,
                size: Int = 14,
                padding: CustomPadding = CustomPadding(Dimension(0), Dimension(0), Dimension(0), Dimension(0))) : this(size, padding, CustomGravity.CENTER, text, withBorder)

    /** The same centred text without border, for callers that name the size textSize. */
    constructor(text: String, textSize: Int, padding: CustomPadding) : this(text, false, textSize, padding)

    constructor(checked: Boolean, onToggle: () -> Unit) {
        kind = 3
        component = Services.service.createToken(checked, onToggle)
    }

    /**
     * A kind that does not match the stored object's type fails with a ClassCastException, and any
     * kind above 2 is treated as the toggle.
     */
    override fun getScreen(): ScreenContract =
        when (kind) {
            0 -> component as NoCreditItem
            1 -> component as WishListAction
            2 -> component as ReturnAddressView
            else -> component as BillingToggleContract
        }

    override fun destroy() {
        // Every branch calls super.destroy, so teardown is the same whatever the kind.
        when (kind) {
            0 -> super.destroy()
            1 -> super.destroy()
            2 -> super.destroy()
            else -> super.destroy()
        }
    }
}
