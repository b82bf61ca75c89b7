package app.screens

/**
 * A screen showing one list in its view (the create-return flow's order list): the first
 * commit's merged screen base, built over the signed-in state alone.
 */
typealias ListScreenBase = ScreenLifecycleBase
