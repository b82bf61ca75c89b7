package app.states

/** Same class as state.CartContext. */
typealias CartContext = state.CartContext
