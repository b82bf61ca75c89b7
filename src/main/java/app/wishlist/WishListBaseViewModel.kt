package app.wishlist

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import cart.CartProvider
import com.google.firebase.perf.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker

/**
 * Base view model of [WishListViewModel], which displays user liked products.
 */
abstract class WishListBaseViewModel(host: CartProvider) : StackScreen<StackItem>() {

    /**
     * To store pagination data from wishlist source
     */
    val repository = Services.sessionService.createPaging(fragment, host)

    /**
     * Job of the pending screen tracking
     */
    private var trackingJob: Job? = null

    override fun onPause() {
        // Pausing within 300 ms of resume cancels the tracking, so a brief visit is not tracked.
        trackingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancels any pending job so each resume tracks the screen at most once.
        trackingJob?.cancel()
        trackingJob = CoroutineLauncher.launch(this) {
            // Track the screen after a short delay
            delay(300)
            // Throws NullPointerException if AppContainer.container is null when the delay ends.
            AppContainer.container!!.get(SegmentTracker::class).trackScreen(
                "Mon Compte : Wishlist",
                this@WishListBaseViewModel.hashCode(),
                "Mon compte",
                false,
            )
        }
    }

    override fun destroy() {
        // The cast throws ClassCastException for any subclass other than WishListViewModel; its
        // parts are destroyed before super.destroy.
        with(this as WishListViewModel) {
            actionBar.destroy()
            imageCache.destroy()
            items.destroy()
            listState?.destroy()
        }
        super.destroy()
    }
}
