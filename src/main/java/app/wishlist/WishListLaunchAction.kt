package app.wishlist

class WishListLaunchAction(val viewModel: StockAlertsViewModel, val action: WishListDataSource.ProductInAPage) : () -> Unit {
    /**
     * Each call launches a new update coroutine on the view model for this same product.
     */
    override fun invoke() {
        viewModel.launchCoroutine(null, null, StockAlertsUpdateCoroutine(viewModel, action, null))
    }
}
