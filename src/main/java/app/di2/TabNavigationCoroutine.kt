package app.di2

import routing.Route

/** Chooses and shows the root screen once the config is loaded. */
fun interface TabNavigationCoroutine {
    suspend fun invoke(route: Route)
}
