package app.wishlist

internal class WishListViewCoroutine(
    private val wishList: WishListViewModel,
) {
    /**
     * Refreshes the wish list through the repository.
     */
    suspend operator fun invoke() {
        // Suspends until the refresh returns; exceptions propagate to the launching coroutine.
        wishList.repository.refresh()
    }
}
