/*
 * Refreshes the wishlist screen: resets the product list and list section first, so the
 * presenter's refresh starts from empty lists.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

class WishlistPullRefreshCoroutine(val screen: MyWishlistScreen) {
    suspend fun run(scope: CoroutineScope) {
        screen.productList.reset()
        screen.listSection.value.reset()
        screen.presenter.refresh()
    }
}
