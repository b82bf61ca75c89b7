/*
 * A list item built with ListItem(0) for one wish-list product. It makes an AddProductButton with
 * no bottom sheet, then passes its button, the product's fields and both actions to
 * buildPaymentRecord to form the content. itemKey is the product EAN, and removeAction returns a
 * dismiss wrapper around the launch action.
 */
package app.wishlist

import app.di2.Services
import app.product.ui.AddProductButton
import app.product.ui.BaseSection
import app.screens2.ScreenContract
import app.shop.CheckoutStep
import app.shop.getWishListStatusOf
import app.shop.isPersonalizable
import com.misavo.models.shop.WishListProduct

class WishListOptionSheet(val product: WishListProduct, addToBagAction: StockAlertsAddToBagAction, launchAction: WishListLaunchAction) :
    ListItem(0) {

    val sheet = AddProductButton(null, true).apply {
        setWishListProduct(this@WishListOptionSheet.product)
    }.apply {
        // For personalizable products the button is deselected once the product has been set.
        if (this@WishListOptionSheet.product.isPersonalizable) {
            button.setSelected(false)
        }
    }
    /**
     * Status text is null for personalizable products. Otherwise it is the success text when the
     * status equals Success.instance, and the other text in every other case. Colour and size get
     * their titles as prefixes, joined by a space.
     */
    override val content: ScreenContract = Services.primaryService.buildPaymentRecord(sheet.button, if (!product.isPersonalizable)
        (if (product.getWishListStatusOf() == CheckoutStep.Success.instance) Services.pService.successStatusText() else Services.pService.otherStatusText()) else
        null, "${Services.pService.colorTitle()} ${product.color}", product.label, product.displayCrossedOutPrice, launchAction, addToBagAction,
        product.displayPrice,  "${Services.pService.sizeTitle()} ${product.size}", product.imageUrl )

    val onDismiss = WishListDismissAction(launchAction)

    fun mainSection(): BaseSection {
        return sheet
    }

    fun itemKey(): Any {
        return product.ean
    }

    fun removeAction(): (() -> Unit)? {
        return onDismiss
    }
}
