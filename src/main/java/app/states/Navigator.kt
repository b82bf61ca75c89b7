package app.states

/** Same class as state.Navigator. */
typealias Navigator = state.Navigator
