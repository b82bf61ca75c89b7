/*
 * Clears isLoading and asks the repository whether the product's subtitle is in the wish list. It
 * then publishes a button state whose action launches removal when the product is present or
 * addition when it is absent.
 */
package app.product.ui

import app.logging.AppLogger
import app.shop.subtitle
import com.misavo.models.shop.ProductWithDataInterface
import kotlin.coroutines.cancellation.CancellationException

suspend fun WishListUpdateCoroutine3(
    wishListViewModel: WishListViewModel,
    product: ProductWithDataInterface
) {
    try {
        // Mémoriser puis réinitialiser l'indicateur
        val previousLoadingState = wishListViewModel.isLoading

        wishListViewModel.isLoading = false

        // Tester la présence dans la wishList
        val isInWishList = wishListViewModel.repository.checkAvailability(product.subtitle)

        // Mettre à jour l'état du bouton en fonction du résultat
        wishListViewModel.wishListState.value = (
            when (isInWishList) {
                // The third argument is the loading flag from before this call cleared it, for
                // example true after WishListMarkCoroutine has set it.
                true -> WishListButtonContract.WishListButtonState(true, {
                    wishListViewModel.launch {
                        WishListMarkCoroutine(wishListViewModel, product)
                    }
                }, previousLoadingState)
                false -> WishListButtonContract.WishListButtonState(false, {
                    wishListViewModel.launch {
                        WishListMarkNotifyCoroutine(wishListViewModel, product)
                    }
                }, previousLoadingState)
                // A null answer sets the state to null, the same as a failure.
                null -> null
            }
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; without this, the general
        // Exception catch below would swallow it.
        throw e
    } catch (e: Exception) {
        AppLogger.error("Problème au test wishList", e)
        wishListViewModel.wishListState.value = null
    }
}
