/*
 * Base of the home page, whose HomeStore is created from the session service at construction.
 * Resume records a Homepage screen view, cancels any pending job and schedules a payment-started
 * event 300 ms later. Destroy ends the Home's item list and, if present, its event channel.
 */
package app.screens

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class HomeGen : StackScreen<HomeState>() {
    val store: HomeStore = Services.sessionService.createHomeStore(this)
    var job: Job? = null

    final override fun destroy() {
        // Every concrete subclass must be a Home, or this cast throws.
        val home = this as Home
        home.itemList.destroy()
        home.eventChannel?.destroy()
        super.destroy()
    }
    override fun onResume() {
        super.onResume()
        com.google.firebase.perf.util.a_2.a!!.get(ShopTracker::class).trackScreen("Homepage")
        job?.cancel()
        job = CoroutineLauncher.launch(this) {
            delay(300L)
            com.google.firebase.perf.util.a_2.a!!.get(SegmentTracker::class)
                .trackPaymentStarted("Homepage", this@HomeGen.hashCode(), "Homepage", true)
        }
    }
}
