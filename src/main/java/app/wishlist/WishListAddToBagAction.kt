/*
 * Reads the host's cart context each time it is invoked and passes it, with the item's product, as
 * confState and source of the ProductDetail destination.
 */
package app.wishlist

import app.shop.ProductDetail

/**
 * Navigates to the product detail.
 */
class WishListAddToBagAction(
    private val viewModel: WishListViewModel,
    private val item: WishListPaging.ProductInPage,
) : () -> Unit {

    override operator fun invoke() {
        val cartContext = viewModel.host.cartContext()
        val product = item.product
        viewModel.navigateTo(
            ProductDetail(
                confState = cartContext,
                source = product,
            ),
        )
    }
}
