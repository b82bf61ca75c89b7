package app.state

/** Same class as state.RootState. */
typealias RootState = state.RootState
