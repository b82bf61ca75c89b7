package app.tunnel

import app.cart.CartItemMode
import app.screens2.CoroutineLauncher
import com.misavo.models.cart.ProductCartItem

// Tracks the change, then saves the item with its quantity raised by one.
internal class QuantityUpdateAction(
    private val cartController: Basket,
    private val price: Double,
    private val item: ProductCartItem,
    private val quantity: Int,
    mode: CartItemMode,
) : () -> Unit {

    override fun invoke() {
        // Tracking runs synchronously before the save task is launched, so it is recorded whatever
        // the save's outcome.
        Basket.trackerOf(cartController).trackQuantityAdded(price, item)
        // New quantity is one above the current one.
        CoroutineLauncher.launch(cartController, null, null, AddQuantityTask(quantity + 1, item, cartController))
    }
}
