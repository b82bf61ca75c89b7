/*
 * Checks a product's availability and turns the answer into the wishlist button state, whose
 * action launches either the mark coroutine or the add coroutine.
 */
package app.product.ui

import app.screens2.CoroutineLauncher
import app.shop.subtitle
import com.misavo.models.shop.ProductWithDataInterface
import app.logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

suspend fun WishListViewModel.wishListStatusCoroutine(product: ProductWithDataInterface) {
    try {
        // The previous loading flag is captured before being cleared and is passed as the state's
        // third argument.
        val wasLoading = isLoading
        isLoading = false

        val stockInfo = (repository as ProductRepository).checkAvailability(product.subtitle)

        // True gives a remove action and false an add action; null clears the button state.
        wishListState.value = when(stockInfo) {
            true -> {
                WishListButtonContract.WishListButtonState(true, {
                    CoroutineLauncher.launch(this) {
                        WishListMarkCoroutine(this@wishListStatusCoroutine, product)
                    }
                }, wasLoading)
            }

            false -> {
                WishListButtonContract.WishListButtonState(false, {
                    CoroutineLauncher.launch(this) {
                        wishListAddCoroutine(product)
                    }
                }, wasLoading)
            }

            else ->
                null
        }

    } catch (e: CancellationException) {
        // Cancellation is rethrown so it ends the coroutine instead of being logged; any other
        // failure is logged and clears the button state.
        throw e
    } catch (e: Exception) {
        AppLogger.error("Problème au test wishList", e)
        wishListState.value = null
    }
}
