package app.di2

import app.alerts.StockAlertManager
import state.CartContext

/** The current country ([scope]) and, for a signed-in user, the user's stock alerts. */
class CurrentSession(val scope: CartContext?, val alertService: StockAlertManager?)

fun currentSession(): CurrentSession {
    val root = Services.rootState
    return CurrentSession(root.cartContext(), root.connectedConfState?.userLocalizedBM?.stockAlertManager)
}
