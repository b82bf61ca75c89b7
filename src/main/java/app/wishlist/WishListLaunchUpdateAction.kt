package app.wishlist

import app.screens2.CoroutineLauncher

/**
 * Launch update coroutine on viewModel scope
 */
class WishListLaunchUpdateAction(
    private val viewModel: WishListViewModel,
    private val item: WishListPaging.ProductInPage,
) : () -> Unit {
    /**
     * Each invocation starts its own WishListUpdateCoroutine and returns at once without waiting
     * for it to finish.
     */
    override fun invoke() {
        CoroutineLauncher.launch(viewModel) { WishListUpdateCoroutine(viewModel, item).invoke() }
    }
}
