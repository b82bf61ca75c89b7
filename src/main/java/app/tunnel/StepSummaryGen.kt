/*
 * Serves as the base of the checkout summary step. It creates the basket summary model from the
 * fragment, cart state and connected state. The screen shown is the subclass's content adapter,
 * cast to Item2. On resume, ShopTracker is notified at once and Segment 300 ms later; pause or a
 * new resume cancels the pending call. Clearing casts to StepSummaryPresenter and clears each of
 * its components before the superclass.
 */
package app.tunnel

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import state.CartState
import state.ConnectedConfState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class StepSummaryGen(
    cartState: CartState,
    state: ConnectedConfState,
) : ClearableScreen<ProgressListener>() {
    /**
     * Superclass initialization runs first, so the subclass's initializers can already use this
     * model.
     */
    internal val viewModel: BasketSummary =
        Services.sessionService.createBasketSummary(fragment, cartState, state)

    private var resumeJob: Job? = null

    /** The step's rows (the loader of its list). */
    abstract fun getItemsAdapter(): app.screens2.ProgressPanel

    /** The step's view. */
    abstract fun getContentAdapter(): app.screens2.ScreenContract

    /**
     * The content adapter must also implement Item2, or this cast throws.
     */
    override fun getScreen(): app.screens2.Item2 = getContentAdapter() as app.screens2.Item2

    final override fun onPause() {
        resumeJob?.cancel()
    }

    final override fun onCleared() {
        // A different subclass would throw a ClassCastException at this cast.
        val this_ = this as StepSummaryPresenter
        this_.stepHeader.onCleared()
        this_.messageDialog.onCleared()
        this_.summaryView.onCleared()
        this_.emptyState.onCleared()
        this_.getItemsAdapter().onCleared()
        this_.totalsCalculator.onCleared()
        super.onCleared()
    }

    /**
     * Unlike onPause and onCleared, this is not final, so an override must call super to keep the
     * tracking.
     */
    override fun onResume() {
        super.onResume()
        com.google.firebase.perf.util.a_2.a!!.get<ShopTracker>().trackScreen(
            "Tunnel : Resume"
        )
        // Cancelling first keeps fast resumes from sending duplicate Segment events.
        resumeJob?.cancel()
        resumeJob = CoroutineLauncher.launchJob(this) {
            delay(300L)
            com.google.firebase.perf.util.a_2.a!!.get<SegmentTracker>().trackScreen(
                "Tunnel : Resume",
                (this@StepSummaryGen.hashCode()),
                "Checkout",
                false
            )
        }
    }
}
