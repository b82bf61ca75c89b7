package app.product.ui

import app.di2.Services
import app.shop.ProductItem

/**
 * Tap of the out-of-stock button of [button]'s product: opens the stock-alert sheet of its chosen
 * size for the signed-in user (the wishlist product's branch does the same).
 */
class AddToCartAction(private val button: AddProductButton) : () -> Unit {
    override fun invoke() {
        val product = button.product ?: return
        val variant = button.variant ?: product.selectedVariant
        val item = button.item ?: variant.selectedItem
        Services.getRootState().currentUser()?.let {
            button.navigator?.show(ProductItem(it, product.copy(selectedVariant = variant.copy(selectedItem = item))))
        }
    }
}
