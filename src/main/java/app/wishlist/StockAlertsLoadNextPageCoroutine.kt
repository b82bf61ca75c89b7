/*
 * Loads the next stock alert page. It first replaces loadMore with a fresh item that launches this
 * coroutine again, so each later request takes the same path.
 */
package app.wishlist

import app.screens2.CoroutineLauncher

internal class StockAlertsLoadNextPageCoroutine(private val viewModel: StockAlertsViewModel) {
    suspend operator fun invoke() {
        viewModel.loadMore = WishListPagerItem {
            CoroutineLauncher.launch(viewModel) { StockAlertsLoadNextPageCoroutine(viewModel).invoke() }
        }
        viewModel.store.loadNextPage()
    }
}
