/*
 * Sets isLoading, then adds the product to the wish list through the repository.
 */
package app.product.ui

import com.misavo.models.shop.ProductWithDataInterface

suspend fun WishListMarkNotifyCoroutine(wishListViewModel: WishListViewModel, product: ProductWithDataInterface) {
    wishListViewModel.isLoading = true

    wishListViewModel.repository.addToWishlist(product)
}
