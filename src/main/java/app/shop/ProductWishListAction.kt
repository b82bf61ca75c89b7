/*
 * Action that, in a coroutine tied to the QuickShop owner, adds the product to the wish list,
 * tracks its selected variant, shows a confirmation snackbar and then dismisses the overlay.
 */
package app.shop

import app.di2.Services
import app.screens2.CoroutineLauncher
import tracking.SegmentTracker
import com.misavo.models.shop.Product

internal class ProductWishListAction(private val owner: QuickShop, private val product: Product) : app.screens2.Action0 {

    override fun invoke() {
        CoroutineLauncher.launch(owner, null, null) {
            val model = owner.store
            model.addToWishList(product)
            val tracker = owner.serviceProvider.value as SegmentTracker
            tracker.trackVariantAddedToWishlist(product.selectedVariant)
            val position = Services.pService.addedToWishListMessage()
            owner.snackBar.show(position)
            owner.dismissOverlay()
        }
    }
}
