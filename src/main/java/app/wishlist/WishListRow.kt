package app.wishlist

import app.basket.WishListItemAction2
import app.di2.Services
import app.di4.Injector
import app.richtext.DrawableRes
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.wishlist.getWishListLabel
import com.misavo.models.shop.Customization
import com.misavo.models.shop.WishListProduct
import fields.IconButtonComponent
import fields.IconButtonComponentImpl

/**
 * Each constructor sets exactly one delegate, and contract() returns it unchanged.
 */
class WishListRow : CoroutineLauncher<ScreenContract> {

    val delegate: ScreenContract

    constructor(onTap: () -> Unit) {
        delegate = Services.primaryService.buildSupportCase { onTap() }
    }

    constructor(label: String) {
        delegate = Services.primaryService.lookupRegion(label)
    }

    /**
     * This overload's second ends up as the fourth argument. The second and third slots become
     * null.
     */
    constructor(title:String, first: String, second: String? = null, onTap: (() -> Unit)) :
            this (title, first, null, null, second, onTap)

    constructor(title:String, first: String, second: String?, third: String?, fourth: String?, onTap: (() -> Unit)) {
        // The arguments go to buildMessageBody in the order fourth, third, first, title, second.
        delegate = Services.primaryService.buildMessageBody(fourth, third, first, title, second, onTap)
    }

    internal constructor(product: WishListProduct, itemAction: WishListItemAction2) {
        delegate = Services.primaryService.buildPayloadSection(product.label, product.displayCrossedOutPrice, product.getWishListLabel,
            product.displayPrice, product.imageUrl, itemAction)
    }

    constructor(customization: Customization, shippingClass: ShippingClassKey) {
        delegate = Services.primaryService.lookupShippingClass(customization.description, shippingClass)
    }

    /**
     * icon is the only required parameter. Because it comes after the defaulted ones, it must be
     * named whenever any of them is omitted. hideDelay defaults to 500.
     */
    constructor(isActive: Boolean? = null, isEnabled: Boolean? = null, hideDelay: Long? = 500L, onTap: (() -> Unit)? = null, icon: DrawableRes) {
        delegate = Injector.getInjector().createIconDelegate(isActive, isEnabled, hideDelay, onTap, icon)
    }

    /**
     * An icon button (a video block's play or sound button, the stock-alert search bar's button):
     * it shows [label], an icon, and runs [action] on a tap; [subtitle] false hides and disables it
     * until [update] shows it (null: shown).
     */
    constructor(label: DrawableRes, subtitle: Boolean?, action: () -> Unit) {
        val button = IconButtonComponentImpl(if (subtitle != false) label else null, action, subtitle != false)
        shownIcons[button] = label
        delegate = button
    }

    /** The icon button's view (the search bar's button). */
    val loadingOverlay: IconButtonComponentImpl get() = delegate as IconButtonComponentImpl

    override fun getScreen(): ScreenContract {
        return delegate
    }
}

/** The icon each icon button of a WishListRow shows when shown. */
private val shownIcons = java.util.WeakHashMap<IconButtonComponentImpl, DrawableRes>()

/** Shows (with its icon) or hides an icon button of a WishListRow. */
fun IconButtonComponentImpl.update(visible: Boolean) {
    icon = if (visible) shownIcons[this] else null
    isEnabled = visible
}

/** Shows [icon] on an icon button of a WishListRow (its delegate). */
fun ScreenContract.setIcon(icon: DrawableRes?) {
    (this as IconButtonComponent).icon = icon
}

/** Shows [icon] on an icon button of a WishListRow (the video block's sound button). */
fun ScreenContract.showMessage(icon: DrawableRes?) = setIcon(icon)
