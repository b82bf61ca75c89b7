/*
 * Removes the product through the model's source, used as a WishListSource, then clears the
 * model's placeholder.
 */
package app.basket

import com.misavo.models.shop.WishListProduct

class WishListItemAction(
    private val model: BasketWishListItemModel,
    private val product: WishListProduct
) {
    suspend operator fun invoke() {
        (model.source as WishListSource).removeFromWishList(product)
        model.placeholder.clear()
    }

}
