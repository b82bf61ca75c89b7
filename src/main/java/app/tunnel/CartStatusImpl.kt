package app.tunnel

import state.CartState
import state.ConnectedConfState
import com.misavo.models.cart.Packaging

class CartStatusImpl(
    private val cartState: CartState,
    private val connectedConfState: ConnectedConfState,
) : PackagingOptions {

    /**
     * Each getter takes a new snapshot, so values read one after another may come from different
     * cart states.
     */
    override val isGift: Boolean
        get() = cartState.snapshot().items.any { it.normalDeliveryQuantity > 0 }

    override val isEcoFriendly: Boolean
        get() = cartState.snapshot().items.any { it.lastMinuteQuantity > 0 }

    override val packaging: Packaging
        get() = cartState.snapshot().packaging

    override suspend fun getOperations() =
        cartState.cartBM.getOperations(connectedConfState.sessionId, connectedConfState.configId)
}
