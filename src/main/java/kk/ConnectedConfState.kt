package kk

/** The signed-in user in the chosen country. */
typealias ConnectedConfState = state.ConnectedConfState
