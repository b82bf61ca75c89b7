/*
 * Serves as the base of the confirmation screen. It creates the payment model from the fragment
 * and state, and it tracks the screen on each resume. ShopTracker is notified immediately, while
 * the Segment call waits 300 ms in a job that is cancelled on pause or on the next resume.
 * Clearing assumes the concrete type is OrderConfirmationScreen.
 */
package app.tunnel

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import state.ConnectedConfState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class OrderConfirmationScreenGen(
    state: ConnectedConfState,
) : ClearableScreen<CheckoutCallbacks>() {
    /**
     * Superclass initialization runs first, so subclass property initializers can already read
     * this.
     */
    internal val dataSource = Services.sessionService.createPaymentModel(fragment, state)

    /**
     * Holds at most one pending Segment tracking job.
     */
    private var resumeJob: Job? = null

    /** Loading panel of the confirmation. */
    abstract fun getSideEffects(): app.screens2.ProgressPanel

    final override fun onPause() {
        resumeJob?.cancel()
    }

    final override fun onCleared() {
        // A different subclass would throw a ClassCastException at this cast.
        val this_ = this as OrderConfirmationScreen
        this_.viewState.onCleared()
        this_.confirmationHolder.onCleared()
        this_.sideEffects?.onCleared()
        super.onCleared()
    }

    final override fun onResume() {
        super.onResume()
        com.google.firebase.perf.util.a_2.a!!.get<ShopTracker>().trackScreen(
            "Tunnel : Confirmation"
        )
        // Cancelling first stops fast resumes from sending duplicate Segment events.
        resumeJob?.cancel()
        resumeJob = CoroutineLauncher.launchJob(this) {
            delay(300L)
            com.google.firebase.perf.util.a_2.a!!.get<SegmentTracker>().trackScreen(
                "Tunnel : Confirmation",
                (this@OrderConfirmationScreenGen.hashCode()),
                "Checkout",
                false
            )
        }
    }
}
