package app.config

/** Same class as state.CartContext. */
typealias CartContext = state.CartContext
