/*
 * Syncs one wishlist product through the screen presenter's sync, suspending until it returns; the
 * scope is unused.
 */
package app.account

import com.misavo.models.shop.ProductWithDataInterface
import kotlinx.coroutines.CoroutineScope

class WishlistAlertsSyncCoroutine(
    val screen: MyWishlistScreen,
    val product: ProductWithDataInterface,
) {
    suspend fun run(scope: CoroutineScope) {
        screen.presenter.sync(product)
    }
}
