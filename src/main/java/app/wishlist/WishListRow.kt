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

    override fun getScreen(): ScreenContract {
        return delegate
    }
}
