/*
 * Base of the e-shop screen, whose view is screenContract. Resume logs an EShop screen view at
 * once and schedules a payment-started event 300 ms later in resumeJob. Pause cancels that job, so
 * the event is sent only if the screen stays resumed that long. Destroy ends the HomeScreen2
 * members before the base teardown.
 */
package app.screens

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.StackScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class EShopGen : StackScreen<PropertyBase>() {
    abstract val store: ProgressPanel
    var resumeJob: Job? = null

    /** The page's view. */
    abstract val screenContract: ScreenContract

    override fun getScreen(): Item2 = screenContract as Item2

    /** Opens [screen] above this one. */
    fun pushScreen(screen: StackScreen<*>) = navigateTo(screen)

    final override fun destroy() {
        // Every concrete subclass must be a HomeScreen2, or this cast throws; store3 may be null
        // and is then skipped.
        val current = this as HomeScreen2
        current.loadingBar.destroy()
        val store2 = current.store3
        if (store2 != null) {
            store2.destroy()
        }
        current.listState.destroy()
        current.sheet.destroy()
        current.addressList.destroy()
        super.destroy()
    }

    final override fun onPause() {
        resumeJob?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        com.google.firebase.perf.util.a_2.a!!.get(ShopTracker::class).trackScreen("EShop")
        // Cancelling first keeps at most one pending event when resumes come in quick succession.
        resumeJob?.cancel()
        resumeJob = CoroutineLauncher.launch(this) {
            delay(300L)
            com.google.firebase.perf.util.a_2.a!!.get(SegmentTracker::class)
                .trackPaymentStarted("EShop", this@EShopGen.hashCode(), "Liste produit", true)
        }
    }
}

/** The e-shop page's base, under the name HomeScreen2 extends. */
typealias EShopScreenBase = EShopGen
