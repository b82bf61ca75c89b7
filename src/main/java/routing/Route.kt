package routing

import app.di2.AppStartCoroutine
import app.di2.TabNavigationCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import os.SKUri

/**
 * The host activity's route: set up app state once, launch the root screen, hand deep links on,
 * and reset the stack to its root.
 */
open class Route(
    private val appStart: AppStartCoroutine,
    private val deepLinkHandler: (SKUri, Boolean) -> Boolean,
    private val tabNavigation: TabNavigationCoroutine,
    private val resetToRootAction: () -> Unit,
) {
    private var initialized = false

    /** Runs the app-state setup the first time only. */
    fun initialize() {
        if (!initialized) {
            initialized = true
            appStart.invoke()
        }
    }

    /** Launches the root-screen choice in the given scope (the host's main scope). */
    fun start(scope: CoroutineScope): Job = scope.launch { tabNavigation.invoke(this@Route) }

    /**
     * running: the app was already running (a new intent), false when the link started the app.
     * Returns true when a screen handled the link.
     */
    fun onDeepLink(uri: SKUri, running: Boolean): Boolean = deepLinkHandler(uri, running)

    fun resetToRoot() = resetToRootAction()
}
