package app.state

/** Same class as state.ConfigResult. */
typealias ConfigResult = state.ConfigResult
