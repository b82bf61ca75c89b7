/*
 * Deletes a basket item and records the removal. For ordinary items it then checks stock in the
 * cart group and either asks the user how to continue or offers an undo. Gift and e-card items
 * stop after deletion and tracking. The class is itself a suspending function of a CoroutineScope,
 * so it can be passed wherever such a block is expected.
 */
package app.tunnel

import app.basket.ComposeHost as ItemRemovalDialog
import app.screens2.CoroutineLauncher
import app.di2.Services
import app.snackbar.SnackBar
import app.utils.TextFormat
import com.misavo.models.cart.ProductCartItem
import kotlinx.coroutines.CoroutineScope

class BasketRemoveItemCoroutine(
    private val basket: Basket,
    private val item: ProductCartItem
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and invoking just runs the steps below.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        basket.repository.deleteItem(item)
        basket.tracker.trackRemoveFromCart(item)
        if (!(item.isGift || item.isEcard)) {
            // With no cart group in the root state the method ends here, and neither the dialog
            // nor the snackbar appears.
            val store = Services.getRootState().getCartGroup() ?: return
            val removed = basket.repository.checkStock(store, item)
            if (!removed) {
                // Let the user choose between the two follow-up actions
                basket.summaryState.show(
                    ItemRemovalDialog(
                        RemoveItemSuccessAction(basket, store, item),
                        RemoveItemFallbackAction(basket, item)
                    )
                )
            } else {
                val strings = Services.strings
                basket.snackbar.show(
                    TextFormat.format(strings.getItemRemovedLabel(), item.name),
                    if (!item.isGift) {
                        SnackBar.Action(strings.getUndoLabel()) {
                            CoroutineLauncher.launch(basket) {
                                RemoveItemSnackbarActionCoroutine(basket, item).run()
                            }
                        }
                    } else {
                        null
                    }
                )
            }
        }
    }
}
