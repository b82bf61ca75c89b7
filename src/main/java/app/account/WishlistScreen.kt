/*
 * Base for the wishlist screen: it tracks screen views and tears down the wishlist's models.
 * `onResume` records the view at once with ShopTracker. It also launches a job that records it
 * with SegmentTracker after 300 ms. `onPause` and any later resume cancel that job. A visit
 * shorter than the delay is therefore never sent to SegmentTracker.
 */
package app.account

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import app.wishlist.ProductListSection
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import state.ConnectedState
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class WishlistScreen(
    connectedState: ConnectedState
) : StackScreen<SettingsView>() {

    /**
     * Computed once at construction from the session service and may be null.
     */
    val stateHolder: ProductActions? =
        Services.sessionService.productActions(fragment, connectedState)

    private var pendingJob: Job? = null

    /**
     * Casts `this` to MyWishlistScreen, so destruction only works for that subclass. Its products
     * model, its refresh state if present and its lazily held product list are destroyed before
     * the base class.
     */
    final override fun destroy() {
        val s = this as MyWishlistScreen
        s.productsModel.destroy()
        s.refreshState?.destroy()
        (s.lazyProducts.value as ProductListSection).destroy()
        super.destroy()
    }

    final override fun onPause() {
        pendingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        val tracker = com.google.firebase.perf.util.a_2.a!!.get(ShopTracker::class)
        tracker.trackScreen("Mon Compte : Mes Envies")

        // Cancelling before relaunching keeps at most one delayed tracking job pending, even if
        // the screen resumes twice.
        pendingJob?.cancel()
        pendingJob = CoroutineLauncher.launchJob(this) {
            delay(300L)
            com.google.firebase.perf.util.a_2.a!!
                .get(SegmentTracker::class)
                .trackScreen(
                    "Mon Compte : Mes Envies",
                    this@WishlistScreen.hashCode(),
                    "Mon compte",
                    false
                )
        }
    }
}
