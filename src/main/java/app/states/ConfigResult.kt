package app.states

/** Same class as state.ConfigResult. */
typealias ConfigResult = state.ConfigResult
