package com.misavo.widgets

import app.alerts.WishListBmImpl
import app.di2.Services
import app.product.ui.WishListButtonComponent
import app.product.ui.WishListButtonVC
import app.screens2.CoroutineLauncher
import com.misavo.components.EventChannel
import com.misavo.models.shop.Product
import com.misavo.models.shop.WishListProduct
import com.misavo.products.ProductSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The wishlist heart of a product page ([state]) for the chosen variant and size of [product]. It
 * is full when the size's EAN is in the signed-in user's wishlist; a tap adds or removes it
 * (showing the page's loader meanwhile), and an add is confirmed by onAdded. Without a signed-in
 * user the heart stays empty and does nothing.
 */
class WishListButton(source: ProductSource, private val events: EventChannel, private val onAdded: (() -> Unit)? = null) {
    val state = WishListButtonComponent()
    var product: Product? = source as? Product
    private val wishListEan: String? = (source as? WishListProduct)?.ean
    private val scope = CoroutineScope(CoroutineLauncher.mainDispatcher + SupervisorJob())

    private val manager: WishListBmImpl?
        get() = Services.rootState.connectedConfState?.userLocalizedBM?.wishListBm

    private val ean: String? get() = product?.selectedVariant?.selectedItem?.ean ?: wishListEan

    fun update() {
        scope.launch { refresh(false) }
    }

    private suspend fun refresh(animate: Boolean) {
        val manager = manager
        val ean = ean
        if (manager == null || ean == null) {
            state.setOnTapListener(null)
            return
        }
        val full = manager.isEanInWishList(ean)
        state.setOnTapListener(WishListButtonVC.WishListButtonState(full, { toggle(full) }, animate))
    }

    private fun toggle(full: Boolean) {
        val product = product ?: return
        val manager = manager ?: return
        val variant = product.selectedVariant
        scope.launch {
            events.whileBusy {
                if (full) {
                    manager.removeVariantFromWishList(product, variant, variant.selectedItem)
                } else {
                    manager.addVariantToWishList(product, variant, variant.selectedItem)
                }
            }
            if (!full) onAdded?.invoke()
            refresh(true)
        }
    }

    fun destroyViews() {
        scope.cancel()
        state.release()
    }
}
