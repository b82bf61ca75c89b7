package app.di2

import state.CartContext
import state.ConnectedConfState

/** The current country ([scope]) and the signed-in [user], if any. */
class CurrentSession(val scope: CartContext?, val user: ConnectedConfState?)

fun currentSession(): CurrentSession {
    val root = Services.rootState
    return CurrentSession(root.cartContext(), root.connectedConfState)
}
