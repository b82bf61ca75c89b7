package app.states

/** Same class as state.ConnectedConfState. */
typealias ConnectedConfState = state.ConnectedConfState
