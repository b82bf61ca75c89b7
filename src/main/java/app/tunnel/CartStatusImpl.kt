package app.tunnel

import state.CartState
import state.ConnectedConfState
import com.misavo.models.cart.Packaging

class CartStatusImpl(
    private val cartState: CartState,
    private val connectedConfState: ConnectedConfState,
) : TunnelModel {

    /**
     * Each getter takes a new snapshot, so values read one after another may come from different
     * cart states.
     */
    override val isGift: Boolean
        get() = cartState.currentCart().items.any { it.quantityNormalDelivery > 0 }

    override val isEcoFriendly: Boolean
        get() = cartState.currentCart().items.any { it.quantityLastMinute > 0 }

    override val packaging: Packaging?
        get() = cartState.currentCart().packaging

    override suspend fun getOperations() =
        cartState.cartBM.getOperations(connectedConfState.config, connectedConfState.session)
}
