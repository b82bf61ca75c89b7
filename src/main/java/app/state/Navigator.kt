package app.state

/** Same class as state.Navigator. */
typealias Navigator = state.Navigator
