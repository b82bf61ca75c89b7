package app.session

/** The current cart (see state.CartState). */
typealias CartState = state.CartState
