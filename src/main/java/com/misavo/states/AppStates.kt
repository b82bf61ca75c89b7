package com.misavo.states

import com.google.firebase.perf.util.a_2
import state.RootState

/** The app state set up at start (NavigationModule: rootState = injectState()). */
lateinit var rootState: RootState

/** Builds the app state on the application context of the global injector. */
fun injectState(): RootState = RootState(a_2.a!!.application)

fun appState(): RootState = rootState
fun appStore(): RootState = rootState
fun userProfileStore(): RootState = rootState
fun globalRootState(): RootState = rootState

/** The same app state under the names its callers use (AppStates, StateStore, AppState, AppStateHolder). */
object AppStates {
    @JvmStatic fun rootState(): RootState = com.misavo.states.rootState
    @JvmStatic fun get(): RootState = com.misavo.states.rootState
    @JvmStatic fun current(): RootState = com.misavo.states.rootState
    @JvmStatic fun instance(): RootState = com.misavo.states.rootState
    @JvmStatic fun getInstance(): RootState = com.misavo.states.rootState
    @JvmStatic fun state(): RootState = com.misavo.states.rootState
}

typealias StateStore = AppStates
typealias AppState = AppStates
typealias AppStateHolder = AppStates
typealias StateProvider = AppStates

/** The country state types under the names screens use. */
typealias ConfigResult = state.ConfigResult
typealias ConfStateDef = state.CartContext
