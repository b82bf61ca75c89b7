package app.navigation

/** Same class as state.Navigator: the country context screens navigate in. */
typealias Navigator = state.Navigator
