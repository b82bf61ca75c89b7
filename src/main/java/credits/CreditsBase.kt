/*
 * Shared base for the credits screen: it holds the credits model and reports screen views to two
 * trackers. The shop tracker is told immediately on resume. The segment tracker is told only after
 * a short delay in a cancellable job.
 */
package credits

import app.di4.DiContainer as Injector
import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import state.ConnectedConfState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class CreditsBase(connectedConfState: ConnectedConfState) : StackScreen<CreditsPresenter>() {
    /**
     * The scope is passed as a lambda, so the model reads it when it needs it rather than at this
     * point.
     */
    val model = Services.sessionService.creditsModel({ fragment }, connectedConfState)
    /**
     * Holds the pending delayed tracking call so it can be cancelled.
     */
    var job: Job? = null

    /** Scope the credits model lives in: this screen's. */
    val fragment: kotlinx.coroutines.CoroutineScope get() = this

    /**
     * The concrete screen's item state and progress panel are torn down before the base teardown
     * runs.
     */
    override fun destroy() {
        (this as CreditsScreen).let {
            it.state.destroy()
            it.creditsList.destroy()
        }
        super.destroy()
    }

    override fun onPause() {
        // Cancelling here means a screen left within 300 ms of resuming is never reported to the
        // segment tracker.
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        Injector.get<ShopTracker>().trackScreen("Mon Compte : Gestion : Reductions : Avoirs")
        // Cancels any job left from an earlier resume, so one resume yields at most one delayed
        // report.
        job?.cancel()
        job = CoroutineLauncher.launchJob(this) {
            delay(300)
            Injector.get<SegmentTracker>().trackScreen("Mon Compte : Gestion : Reductions : Avoirs", this@CreditsBase.hashCode(),
                "Mon compte", false
            )
        }
    }
}
