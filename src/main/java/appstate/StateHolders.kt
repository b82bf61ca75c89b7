package appstate

/** The current cart (see state.CartState). */
typealias CartStateHolder = state.CartState

/** The signed-in user in the chosen country (see state.ConnectedConfState). */
typealias ConnectedConfHolder = state.ConnectedConfState
