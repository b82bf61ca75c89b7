package app.state

/** Same class as state.CartState. */
typealias CartState = state.CartState
