package app.states

/** Same class as state.RootState. */
typealias RootState = state.RootState
