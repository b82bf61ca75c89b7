package app.session

/** The signed-in user in the chosen country (see state.ConnectedConfState). */
typealias ConfState = state.ConnectedConfState
