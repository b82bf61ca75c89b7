/*
 * A list item built with ListItem(1) for one wish-list product that is shown with a bottom sheet.
 * The AddProductButton gets both the sheet and the product. buildInvoiceDocument then combines
 * that button with the product fields and the update, add-to-bag and stock-alert actions. itemKey
 * is the EAN, and removeAction returns onAction itself.
 */
package app.wishlist

import app.snackbar.BottomSheet
import app.di2.Services
import app.product.ui.AddProductButton
import app.product.ui.BaseSection
import app.screens2.ScreenContract
import app.shop.CheckoutStep
import app.shop.getWishListStatusOf
import com.misavo.models.shop.WishListProduct

class WishListProductSheet(
    val product: WishListProduct,
    bottomSheet: BottomSheet,
    addToBagAction: WishListAddToBagAction,
    val onAction: WishListLaunchUpdateAction,
    stockAlertAction: StockAlertSubscribeAction
) : ListItem(1) {

    val sheet = AddProductButton(bottomSheet, true).apply {
        setWishListProduct(this@WishListProductSheet.product)
    }

    /**
     * Status text appears only when the status equals Empty.instance. Colour and size titles are
     * joined to their values with " : ".
     */
    override val content: ScreenContract = Services.primaryService.buildInvoiceDocument(sheet.button,
        "${Services.pService.colorTitle()} : ${product.color}", product.imageUrl,
        product.label, product.displayCrossedOutPrice, onAction, addToBagAction,  stockAlertAction,
        if (product.getWishListStatusOf() == CheckoutStep.Empty.instance) Services.pService.emptyStatusText() else null,
        product.displayPrice, "${Services.pService.sizeTitle()} : ${product.size}")

    fun bottomSheetSection(): BaseSection {
        return sheet
    }

    fun itemKey(): Any {
        return product.ean
    }

    fun removeAction(): (() -> Unit)? {
        return onAction
    }
}
