package app.connected

/** The signed-in user's state that the settings rows hand to the screens they open. */
typealias ActionStore = state.ConnectedConfState
