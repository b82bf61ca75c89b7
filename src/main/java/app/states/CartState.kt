package app.states

/** Same class as state.CartState. */
typealias CartState = state.CartState
