package app.state

/** Same class as state.ConnectedConfState. */
typealias ConnectedConfState = state.ConnectedConfState
