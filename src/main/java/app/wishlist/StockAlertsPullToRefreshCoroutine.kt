/*
 * Refreshes the stock alerts by delegating to the view model's store.
 */
package app.wishlist

internal class StockAlertsPullToRefreshCoroutine(private val viewModel: StockAlertsViewModel) {
    suspend operator fun invoke() = viewModel.store.refreshWishList()
}
