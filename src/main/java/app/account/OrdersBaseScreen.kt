/*
 * Base for the orders screen. It builds its orders model from the session service at construction,
 * tears down its state holders before the parent on destroy, and reports the screen to two
 * trackers on resume.
 */
package app.account

import app.di2.Services
import app.screens2.StackScreen
import state.ConnectedConfState
import tracking.SegmentTracker
import tracking.ShopTracker
import com.google.firebase.perf.util.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class OrdersBaseScreen(connectedConfState: ConnectedConfState) : StackScreen<AddressesView>() {
    val connectedConf = Services.sessionService.createOrdersModel(this, connectedConfState)

    override fun onDestroy() {
        with(this as ReturnsListViewModel) {
            returnsState.onDestroy()
            stateHolder?.onDestroy()
            orderFetcher.onDestroy()
        }
        super.onDestroy()
    }

    var pendingJob: Job? = null

    override fun onPause() {
        pendingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        a_2.a!!.get(ShopTracker::class).trackScreen("Mon Compte : Mes Commandes")
        // Cancelling before relaunching keeps at most one delayed job pending, so quick repeated
        // resumes send a single SegmentTracker event.
        pendingJob?.cancel()
        // The segment event is sent only if the screen is still shown after the delay
        pendingJob = launchJob {
            delay(300)
            a_2.a!!.get(SegmentTracker::class).trackScreen("Mon Compte : Mes Commandes", this@OrdersBaseScreen.hashCode(), "Mon compte", false)
        }
    }
}
