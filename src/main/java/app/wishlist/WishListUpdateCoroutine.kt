/*
 * Passes the whole page item to the repository's markProductVisible and suspends until it returns.
 */
package app.wishlist

internal class WishListUpdateCoroutine(
    private val viewModel: WishListViewModel,
    private val item: WishListPaging.ProductInPage,
) {
    suspend operator fun invoke() {
        viewModel.repository.markProductVisible(item)
    }
}
