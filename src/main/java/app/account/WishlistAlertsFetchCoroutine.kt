/*
 * Fetches for one wishlist product by passing its getSubtitle text to the screen presenter's
 * fetch; the scope argument is unused.
 */
package app.account

import app.shop.getSubtitle
import com.misavo.models.shop.ProductWithDataInterface
import kotlinx.coroutines.CoroutineScope

class WishlistAlertsFetchCoroutine(
    val screen: MyWishlistScreen,
    val product: ProductWithDataInterface,
) {
    suspend fun run(scope: CoroutineScope) {
        screen.presenter.fetch(product.getSubtitle())
    }
}
