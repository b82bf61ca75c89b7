package app.cart

/** The signed-in user in the chosen country, as the account's settings action names it (LaunchLambda). */
typealias Cart = state.ConnectedConfState
