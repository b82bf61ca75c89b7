/*
 * Loads the next wish list page. It first puts a new WishListPagerItem into headerItem that
 * relaunches this coroutine, so later load requests follow the same path.
 */
package app.wishlist

import app.screens2.CoroutineLauncher

internal class WishListLoadNextPageCoroutine(private val wishList: WishListViewModel) {
    /**
     * Loads the next page of products.
     */
    suspend operator fun invoke() {
        wishList.headerItem = WishListPagerItem {
            CoroutineLauncher.launch(wishList) { WishListLoadNextPageCoroutine(wishList).invoke() }
        }
        wishList.repository.loadNextPage()
    }
}
