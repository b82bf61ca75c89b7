package app.dispatch

import app.account.AlertModel
import app.events.EventBinder
import app.screens2.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/** Runs work that outlives any screen, on the main thread; a failure is logged. */
object Dispatcher {
    private val scope = CoroutineScope(CoroutineLauncher.mainDispatcher + SupervisorJob())

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /** Asks [alert] to confirm [title]: "yes" runs [action], "no" only closes it. */
    fun execute(alert: AlertModel?, title: String, action: () -> Unit) {
        alert?.let { EventBinder.bind(it, title, action) }
    }

    /** Runs [action] on the main thread, after the caller's work. */
    fun dispatch(action: () -> Unit): Job = launch { action() }
}
