package config

/** The signed-in user in the chosen country (see state.ConnectedConfState), as the help screen names it. */
typealias ConnectedConfHolder = state.ConnectedConfState
