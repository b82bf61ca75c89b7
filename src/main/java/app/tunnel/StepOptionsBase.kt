/*
 * Base screen of the tunnel's options step. It builds a tunnel repository from the cart and
 * connection states and tears down its subclass's state holders on destroy. On each resume it logs
 * a screen view at once and schedules a second, delayed screen event. The pending delayed job is
 * kept in one field, so a pause or a new resume cancels it.
 */
package app.tunnel

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import state.CartState
import state.ConnectedConfState
import com.google.firebase.perf.util.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class StepOptionsBase(cartState: CartState, connectedConfState: ConnectedConfState) : StackScreen<DeliveryEventSink>() {
    val store = Services.sessionService.tunnelRepository(fragment, cartState, connectedConfState)

    var job: Job? = null

    /** The step's view. */
    abstract fun screen(): StepOptionsFactory

    /** The step's loader. */
    abstract fun progressPanel(): app.screens2.ProgressPanel

    override fun getScreen(): app.screens2.Item2 = screen()

    final override fun destroy() {
        // Destroy assumes every subclass is a PackagingOptionsViewModel, or the cast throws; a
        // null eventFlow is skipped.
        val options = this as PackagingOptionsViewModel
        options.stepState.destroy()
        options.cartText.destroy()
        options.formState.destroy()
        options.eventFlow?.destroy()
        super.destroy()
    }

    final override fun onPause() {
        job?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        a_2.a!!.get(ShopTracker::class).trackScreen("Tunnel : Options")
        // Cancelling first leaves at most one pending delayed event when resume runs twice without
        // a pause.
        job?.cancel()

        // Reported only once the screen has stayed visible for a short moment
        job = CoroutineLauncher.launch(this) {
            // If the screen pauses within 300 ms, the job is cancelled and this event is never
            // sent.
            delay(300)
            a_2.a!!.get(SegmentTracker::class).trackScreen("Tunnel : Options", this@StepOptionsBase.hashCode(), "Checkout", false)
        }
    }
}
