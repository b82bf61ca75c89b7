/*
 * Base for the delivery step screen: it builds the delivery step repository from the session
 * service and ties screen tracking to the pause and resume cycle. On resume it reports the screen
 * to ShopTracker at once and to SegmentTracker from a delayed job; pause cancels that job.
 */
package app.tunnel

import app.di2.Services
import state.CartState
import state.ConnectedConfState
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import tracking.SegmentTracker
import tracking.ShopTracker
import com.google.firebase.perf.util.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class DeliveryStepBase(cartState: CartState, connectedConfState: ConnectedConfState) :
    StackScreen<ShippingNavigator>() {
    /**
     * Holds the pending delayed tracking job so that pause and the next resume can cancel it.
     */
    var job: Job? = null

    val repository = Services.sessionService.createDeliveryStepModel(
        fragment,
        cartState,
        connectedConfState,
    )

    override fun destroy() {
        // The cast requires every subclass to be a StepDelivery; any other subclass throws
        // ClassCastException here.
        with(this as StepDelivery) {
            snackbar.destroy()
            dropdownState.destroy()
            updateQueue.destroy()
            continueButton.destroy()
            deliveryListState.destroy()
            childComponent?.destroy()
            cartTracker.destroy()
        }
        super.destroy()
    }

    override fun onPause() {
        // Leaving within the 300 ms window cancels the job, so SegmentTracker gets no screen event
        // for that visit.
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Requires the global container a_2.a to be set; the !! throws if it is null.
        val diContainer = a_2.a!!

        diContainer.get(ShopTracker::class).trackScreen("Tunnel : Livraison")
        // Cancels any job left from an earlier resume so that only one delayed report is pending.
        job?.cancel()
        // The payment start is reported only after a short delay on the screen
        job =
            CoroutineLauncher.launchJob(this) {
                delay(300L)
                a_2.a!!.get(SegmentTracker::class)
                    .trackScreen("Tunnel : Livraison", this@DeliveryStepBase.hashCode(), "Checkout", false)
            }
    }
}
