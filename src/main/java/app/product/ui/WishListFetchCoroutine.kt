/*
 * Sets isLoading and adds the product to the wish list only when checkAvailability on its subtitle
 * returns false; true or null does nothing.
 */
package app.product.ui

import app.shop.subtitle
import com.misavo.models.shop.ProductWithDataInterface

suspend fun WishListFetchCoroutine(wishListViewModel: WishListViewModel, product: ProductWithDataInterface) {
        if (wishListViewModel.repository.checkAvailability(product.subtitle) == false) {
            wishListViewModel.isLoading = true
            wishListViewModel.repository.addToWishlist(product)
        }
}
