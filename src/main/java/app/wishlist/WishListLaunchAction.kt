/*
 * A callback that launches a coroutine on the view model on each call, and that coroutine runs a
 * StockAlertsUpdateCoroutine for the stored product.
 */
package app.wishlist

import app.screens2.CoroutineLauncher

class WishListLaunchAction(val viewModel: StockAlertsViewModel, val action: WishListDataSource.ProductInAPage) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(viewModel) { StockAlertsUpdateCoroutine(viewModel, action).invoke() }
    }
}
