package kk

/** The country/site state models and screens navigate in. */
typealias Navigator = state.Navigator
