package app.states

/** The signed-in user's state as the promo-codes screen takes it (a ConnectedConfState). */
typealias ConnectedConfStateSource = state.ConnectedConfStateDef
