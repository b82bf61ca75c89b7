/*
 * Base for account stack screens: each resume reports the account home to ShopTracker at once and
 * to SegmentTracker after a delay, and pause cancels that pending report.
 */
package app.account

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import tracking.SegmentTracker
import tracking.ShopTracker
import com.google.firebase.perf.util.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class AccountNotConnectedBase : StackScreen<AccountView>() {

    val viewState = Services.getSessionService().createCoroutineScopeOwner(this)

    var job : Job? = null

    /** The loader shown while the menu loads. */
    abstract val progressPanel: app.screens2.ProgressPanel

    final override fun destroy() {
        // Tears down the concrete AccountScreen's page state and navigation before the base
        // teardown.
        val screen = this as AccountScreen
        screen.pageState.destroy()
        screen.navigation?.destroy()

        super.destroy()
    }

    final override fun onPause() {
        job?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        a_2.a!![ShopTracker::class].trackScreen("Mon Compte : Accueil")
        job?.cancel()
        // The SegmentTracker call runs 300 ms later in a cancellable job, so pausing or resuming
        // again within that window cancels it and it is not sent.
        job = CoroutineLauncher.launch(this) {
            delay(300)
            a_2.a!![SegmentTracker::class].trackScreen("Mon Compte : Accueil", this@AccountNotConnectedBase.hashCode(), "Mon compte", true)
        }
    }
}
