/*
 * Base for the help stack screen. It exposes the abstract state as the product list view and
 * clears the account form fields on clear. On each resume it records a screen view at once and a
 * page view after a short delay, and it cancels any pending page view on pause or on the next
 * resume.
 */
package app.account

import app.di2.Services
import state.Navigator
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import tracking.SegmentTracker
import tracking.ShopTracker
import com.google.firebase.perf.util.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class HelpScreenBase(confState: Navigator) : StackScreen<ProductListView>() {

    var helpJob: Job? = null

    /** The loader of the screen. */
    abstract val events: app.screens2.ProgressPanel

    /** The help view. */
    abstract val state: app.screens2.ScreenContract

    override fun getScreen(): ProductListView = state as ProductListView

    val confStateHolder =
        Services.sessionService.create(OAuthTokenExchanger.RESPONSE_TYPE_CODE, confState)

    final override fun clear() {
        (this as AccountViewModel).let {
            it.headerModel.clear()
            it.firstNameField.clear()
            it.lastNameField.clear()
            it.emailField.clear()
        }
        super.clear()
    }

    final override fun onPause() {
        helpJob?.cancel()
    }

    final override fun onResume() {
        super.onResume()

        a_2.a!!.get(ShopTracker::class).trackScreen("Aide")
        // Cancelling first keeps repeated resumes from queuing more than one delayed page view.
        helpJob?.cancel()
        // Track the help page after a short delay.
        helpJob = CoroutineLauncher.launch(this) {
            // If onPause runs within these 300 ms, the job is cancelled and no page view is sent.
            delay(300)
            a_2.a!!.get(SegmentTracker::class)
                .trackPage("Aide", this@HelpScreenBase.hashCode(), "Autres", false)
        }
    }
}
