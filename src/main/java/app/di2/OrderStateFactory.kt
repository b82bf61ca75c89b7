/*
 * Implements StateFactory by down-casting the abstract state definitions to their concrete classes
 * and wrapping them. An argument of any other implementation fails with ClassCastException.
 */
package app.di2

import app.screens.ConfStateProductSource
import app.tunnel.CartStatusImpl
import state.CartContext
import state.CartState
import state.CartStateDef
import state.ConfigResult
import state.ConnectedConfState
import state.ConnectedConfStateDef

/**
 * Builds the cart status and the configuration state from their state definitions.
 */
class OrderStateFactory : StateFactory {
    override fun createOrderState(connectedConfState: ConnectedConfStateDef, cartState: CartStateDef): CartStatusImpl {
        // CartStatusImpl takes the cart first and the configuration second, which is the reverse
        // of this method's parameter order.
        val cart = cartState as CartState
        val config = connectedConfState as ConnectedConfState
        return CartStatusImpl(cart, config)
    }

    override fun createConfState(confState: ConfigResult): ConfStateProductSource {
        return ConfStateProductSource(confState as CartContext)
    }
}
