package app.di2

import state.RootState

/** The app state as the start chain holds it (same object as com.misavo.states.rootState). */
object AppStore {
    lateinit var state: RootState

    fun getRootState(): RootState = state
}
