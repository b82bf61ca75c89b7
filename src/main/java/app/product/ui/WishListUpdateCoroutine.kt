/*
 * Navigates to a connection flow whose callback refreshes the wishlist button and fetches wishlist
 * data. When a current user exists and isWishListed is set, the callback also rechecks the
 * product's status.
 */
package app.product.ui

import app.connection.ConnectionFlow
import app.di2.Services
import app.screens2.SpecHolder
import com.misavo.models.shop.ProductWithDataInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun WishListViewModel.wishListUpdateCoroutine(scope: CoroutineScope, product: ProductWithDataInterface) {
    // None of this work runs in this function itself; the lambda is handed to ConnectionFlow.
    SpecHolder.INSTANCE.navigateTo(
        ConnectionFlow {
            updateWishListButton()
            scope.launch { WishListFetchCoroutine(this@wishListUpdateCoroutine, product) }
            Services.getRootState()
                .currentUser()?.let {
                    if(isWishListed)
                        scope.launch {
                            wishListStatusCoroutine(product)
                        }
                }
        },
        null
    )
}
