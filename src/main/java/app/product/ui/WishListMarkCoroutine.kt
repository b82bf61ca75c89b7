/*
 * Sets isLoading, then removes the product from the wish list through the repository.
 */
package app.product.ui

import com.misavo.models.shop.ProductWithDataInterface

suspend fun WishListMarkCoroutine(wishListViewModel: WishListViewModel, product: ProductWithDataInterface) {
    wishListViewModel.isLoading = true

    wishListViewModel.repository.removeFromWishlist(product)
}
