package app.wishlist

/**
 * Shares the link that the repository returns for the product.
 */
class StockAlertSubscribeAction(
    private val viewModel: WishListViewModel,
    private val alert: WishListPaging.ProductInPage,
) : () -> Unit {
    override fun invoke() {
        // Whatever string repository.productKey returns is shared as a link.
        val productKey = viewModel.repository.productKey(alert.product)
        viewModel.screen.shareLink(productKey)
    }
}
