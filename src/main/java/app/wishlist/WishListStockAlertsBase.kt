/*
 * Base screen for the stock-alerts list. It creates its data source from the session service and
 * returns the subclass's presenter as its screen. Each resume cancels the earlier job and launches
 * a new one that tracks the screen view after 300 ms. A pause cancels that job, so a pause inside
 * the delay skips tracking. destroy releases the refresh manager, alert list and loading state of
 * StockAlertsViewModel before calling super.
 */
package app.wishlist

import app.di2.Services
import app.navigation.ScreenArgs
import app.screens2.ProgressPanel
import app.screens2.StackScreen
import com.google.firebase.perf.util.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker

abstract class WishListStockAlertsBase(args: ScreenArgs) : StackScreen<DetailsUrlBuilder>() {

    /**
     * Holds the pending tracking coroutine. It stays null until the first resume.
     */
    var job: Job? = null
    val store: WishListDataSource = Services.sessionService.createDataSource(this, args)

    /** The loader shown while the alerts load. */
    abstract fun getScope(): ProgressPanel

    /** The screen's view. */
    abstract fun getPresenter(): DetailsUrlBuilder

    override fun getScreen(): DetailsUrlBuilder = getPresenter()

    final override fun destroy() {
        // StockAlertsViewModel is the only subclass of this base.
        val screen = this as StockAlertsViewModel
        screen.refreshManager.release()
        screen.alertList.release()
        screen.loadingState?.release()
        super.destroy()
    }

    final override fun onPause() {
        job?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        // Cancelling before relaunching keeps at most one tracking job pending across repeated
        // resumes.
        job?.cancel()
        job = launch {
            // Track the screen view after a short delay.
            delay(300)
            val container = a_2.a!!
            (container.get(SegmentTracker::class) as SegmentTracker)
                .trackScreen("Mon Compte : Alertes Stock", this@WishListStockAlertsBase.hashCode(),  "Mon compte", false)
        }
    }
}
