/*
 * Click action that launches a coroutine in the view model's scope and runs its wishlist update
 * for the product, passing that coroutine's scope along.
 */
package app.product.ui

import com.misavo.models.shop.ProductWithDataInterface

class WishListToggleAction(
    val viewModel: WishListViewModel,
    val product: ProductWithDataInterface
) : Function0<Unit> {

    override fun invoke() {
        viewModel.launch { viewModel.wishListUpdateCoroutine(this, product) }
    }

}
