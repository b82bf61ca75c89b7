package app.states

/** Same class as state.CartStateDef. */
typealias CartStateDef = state.CartStateDef
