package app.state

/** Same class as state.CartStateDef. */
typealias CartStateDef = state.CartStateDef
