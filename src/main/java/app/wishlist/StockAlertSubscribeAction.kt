package app.wishlist

/**
 * Opens the link that the repository returns for the product.
 */
class StockAlertSubscribeAction(
    private val viewModel: WishListViewModel,
    private val alert: WishListPaging.ProductInPage,
) : () -> Unit {
    override fun invoke() {
        // Whatever string repository.productKey returns is opened as a link.
        val productKey = viewModel.repository.productKey(alert.product)
        viewModel.screen.openLink(productKey)
    }
}
