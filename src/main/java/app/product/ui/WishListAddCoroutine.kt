/*
 * Marks the view model as loading, then adds the product through its repository.
 */
package app.product.ui

import com.misavo.models.shop.ProductWithDataInterface

suspend fun WishListViewModel.wishListAddCoroutine(product: ProductWithDataInterface) {
    isLoading = true
    (repository as ProductRepository).addToWishlist(product)
}
