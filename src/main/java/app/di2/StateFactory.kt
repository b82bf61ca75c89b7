package app.di2

import app.screens.ConfStateProductSource
import app.tunnel.CartStatusImpl
import state.CartStateDef
import state.ConfigResult
import state.ConnectedConfStateDef

/** Builds the state holders of the order (cart status) and of the country configuration. */
interface StateFactory {
    fun createOrderState(connectedConfState: ConnectedConfStateDef, cartState: CartStateDef): CartStatusImpl
    fun createConfState(confState: ConfigResult): ConfStateProductSource
}
