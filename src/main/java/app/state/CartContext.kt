package app.state

/** Same class as state.CartContext. */
typealias CartContext = state.CartContext
