package app.states

/** Same class as state.ConnectedConfStateDef. */
typealias ConnectedConfStateDef = state.ConnectedConfStateDef
