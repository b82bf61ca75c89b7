package app.config

/** Same class as state.ConnectedConfState. */
typealias ConnectedConfState = state.ConnectedConfState
