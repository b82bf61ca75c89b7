/*
 * Suspending call that adds the given product to the wishlist through the view model's
 * productActions; it must run inside a coroutine.
 */
package app.account

import com.misavo.models.shop.ProductWithDataInterface

class WishlistItemCoroutine(private val viewModel: HomeController, private val pwd: ProductWithDataInterface) {

        suspend operator fun invoke() {
            viewModel.productActions.addToWishlist(pwd)
        }
    }
