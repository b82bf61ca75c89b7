package app.tunnel

import app.screens2.CoroutineLauncher
import com.misavo.models.cart.ProductCartItem
import state.ConnectedConfStateDef

/** "Yes" of the remove-item sheet (ComposeHost): the removed line's article goes to the user's ([store]) wish list. */
class RemoveItemSuccessAction(
    private val basket: Basket,
    private val store: ConnectedConfStateDef,
    private val item: ProductCartItem,
) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(basket) { RemoveItemCoroutine(basket, store, item)() }
    }
}

/** "Keep the article" of the remove-item sheet (ComposeHost): the removed line is put back. */
class RemoveItemFallbackAction(
    private val basket: Basket,
    private val item: ProductCartItem,
) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(basket) { BasketItemRemovalCoroutine(basket, item).run() }
    }
}
