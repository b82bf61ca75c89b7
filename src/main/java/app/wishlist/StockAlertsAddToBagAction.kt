/*
 * Click action for a stock alert row: it takes the host's current cart context and the alert's
 * product and builds a ProductDetail destination from them.
 */
package app.wishlist

import app.shop.ProductDetail

class StockAlertsAddToBagAction(
    private val viewModel: StockAlertsViewModel,
    private val alert: WishListDataSource.ProductInAPage,
) : () -> Unit {
    override fun invoke() {
        val product = alert.product
        val cartContext = viewModel.host.cartContext()
        // Only navigates to the product detail.
        viewModel.navigateTo(ProductDetail(confState = cartContext, source = product))
    }
}
