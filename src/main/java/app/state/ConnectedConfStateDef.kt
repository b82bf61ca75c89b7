package app.state

/** Same class as state.ConnectedConfStateDef. */
typealias ConnectedConfStateDef = state.ConnectedConfStateDef
