/*
 * Row tap action that builds a new RemovingWishListProductScreen for its model and product on
 * every tap and launches it on the given stack screen.
 */
package app.basket

import app.screens2.StackScreen
import com.misavo.models.shop.WishListProduct

internal class WishListItemAction2(
    private val screen: StackScreen<*>,
    private val model: BasketWishListItemModel,
    private val product: WishListProduct
) : () -> Unit {
    override fun invoke() {
        val removeScreen = RemovingWishListProductScreen(model, product)
        screen.launch2(block = removeScreen)
    }

}
