package di

import app.tunnel.TunnelModel
import state.CartStateDef
import state.ConnectedConfStateDef

/** Builds the checkout model of a cart for the signed-in user (TunnelStepRouter). */
fun interface TunnelModelFactory {
    fun create(connectedConfState: ConnectedConfStateDef, cartState: CartStateDef): TunnelModel
}
