/*
 * Reads and updates the wish list through the connected configuration. With no connected
 * configuration or no wish-list manager, adding is skipped silently and the state query returns
 * null.
 */
package app.shop

import app.wishlist.addProductToWishList
import com.misavo.models.shop.Product
import com.misavo.states.AppStates
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ProductAvailabilityChecker(override val coroutineContext: CoroutineContext) : WishListRepository, CoroutineScope {
    override suspend fun addToWishList(product: Product) {
        val conf = AppStates.instance().connectedConf() ?: return
        val manager = conf.wishListManager ?: return
        manager.addProductToWishList(product)
    }

    override suspend fun getWishListState(
        product: Product
    ): Boolean? {
        val conf = AppStates.instance().connectedConf() ?: return null
        val manager = conf.wishListManager?: return null
        // Membership is checked by the EAN of the selected variant's selected item, so false means
        // a manager exists but does not hold that item.
        return manager.orderCache.contains(product.selectedVariant.selectedItem.ean)
    }
}
