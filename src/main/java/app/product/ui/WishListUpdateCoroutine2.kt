/*
 * A suspend action that marks an add as requested on the wish-list button, then adds the product
 * to the wish list.
 */
package app.product.ui

import com.misavo.models.shop.ProductWithDataInterface
import kotlinx.coroutines.CoroutineScope

class WishListUpdateCoroutine2(
    private val viewModel: WishListButton,
    private val product: ProductWithDataInterface
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before the add, so it stays true even if adding fails.
        viewModel.addRequested = true
        viewModel.wishList.addToWishlist(product)
    }
}
