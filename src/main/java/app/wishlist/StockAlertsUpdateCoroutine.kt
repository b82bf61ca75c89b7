/*
 * Calls the store's unLike for the alert's product and suspends until it returns.
 */
package app.wishlist

internal class StockAlertsUpdateCoroutine(
    private val viewModel: StockAlertsViewModel,
    private val alert: WishListDataSource.ProductInAPage,
) {
    suspend operator fun invoke() = viewModel.store.unLike(alert.product)
}
