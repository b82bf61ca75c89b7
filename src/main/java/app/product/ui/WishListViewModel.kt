package app.product.ui

import app.alerts.WishListBmImpl
import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import com.misavo.models.shop.Product

/**
 * The wishlist heart of a product card ([wishListState]) for the selected size of [product]. It
 * shows [initialState] until [updateButton] has asked the signed-in user's wishlist; a tap adds or
 * removes the size, with [loader] shown meanwhile. Without a signed-in user the heart has no tap.
 */
class WishListViewModel(
    private val product: Product,
    private val loader: ProgressPanel?,
) : CoroutineLauncher<ScreenContract>() {
    val wishListState = WishListButtonComponent()

    /** Whether the heart starts full (the caller's knowledge of the wishlist). */
    var initialState: Boolean = false

    override fun getScreen(): ScreenContract = wishListState

    private val manager: WishListBmImpl?
        get() = Services.rootState.connectedConfState?.userLocalizedBM?.wishListBm

    fun updateButton() {
        show(initialState, false)
        val manager = manager ?: return
        launch {
            show(manager.isEanInWishList(product.selectedVariant.selectedItem.ean), false)
        }
    }

    private fun show(full: Boolean, animate: Boolean) {
        if (manager == null) {
            wishListState.setOnTapListener(null)
        } else {
            wishListState.setOnTapListener(WishListButtonVC.WishListButtonState(full, { toggle(full) }, animate))
        }
    }

    private fun toggle(full: Boolean) {
        val manager = manager ?: return
        val variant = product.selectedVariant
        launch {
            loader?.let {
                it.pendingCount++
                it.visibilityView.setVisible(true)
            }
            try {
                if (full) {
                    manager.removeVariantFromWishList(product, variant, variant.selectedItem)
                } else {
                    manager.addVariantToWishList(product, variant, variant.selectedItem)
                }
                show(!full, true)
            } finally {
                loader?.decrement()
            }
        }
    }
}
