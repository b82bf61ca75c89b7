/*
 * Answers packaging questions from the current cart. Both boolean checks read the cart at call
 * time, and operations are fetched with the connected config and session.
 */
package app.tunnel

import state.CartState
import state.ConnectedConfState
import com.misavo.models.cart.Packaging

class CartStatusImpl(
    private val cartState: CartState,
    private val connectedConfState: ConnectedConfState,
) : PackagingOptions {

    /**
     * True when any item has a positive normal-delivery quantity; an empty cart gives false.
     */
    override fun isGift(): Boolean =
        cartState.currentCart().items.any { it.quantityNormalDelivery > 0 }

    override fun isEcoFriendly(): Boolean =
        cartState.currentCart().items.any { it.quantityLastMinute > 0 }

    override fun getPackaging(): Packaging? =
        cartState.currentCart().packaging

    override suspend fun getOperations() =
        cartState.cartBM.getOperations(connectedConfState.config, connectedConfState.session)
}
