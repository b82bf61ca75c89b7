package app.states

/** The signed-in user's state a sheet is opened in (its stock alerts, its wishlist). */
typealias ScreenContext = state.ConnectedConfState
