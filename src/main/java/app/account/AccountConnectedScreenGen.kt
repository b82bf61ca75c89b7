/*
 * Base for the account tabs screen that routes destroy through an overridable onDestroy and
 * records screen views on resume. Each resume reports the screen to ShopTracker at once and to
 * SegmentTracker after 300 ms inside refreshJob, which a pause or a later resume cancels.
 */
package app.account

import tracking.SegmentTracker
import tracking.ShopTracker
import app.screens2.StackScreen as ScreenStateBase
import com.google.firebase.perf.util.perfActions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class AccountConnectedScreenGen : ScreenStateBase<AccountTabsView>() {
    var refreshJob: Job? = null

    /** The tabs' view proxy. */
    abstract val view: app.screens2.ScreenContract

    override fun getScreen(): AccountTabsView = view as AccountTabsView

    /** Ends the screen: the concrete screen first ends its tabs. */
    final override fun destroy() = onDestroy()

    /**
     * Overrides must call super, or StackScreen's destroy never runs.
     */
    open fun onDestroy() {
        super.destroy()
    }

    final override fun onPause() {
        refreshJob?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        val shopTracker = perfActions!!.get<ShopTracker>()
        shopTracker.trackScreen("Mon Compte : Gestion")
        refreshJob?.cancel()
        // A pause within the 300 ms cancels this job, so no segment event is sent for that visit.
        refreshJob = launch {
            delay(300)
            val segmentTracker = perfActions!!.get<SegmentTracker>()
            segmentTracker.trackScreen("Mon Compte : Gestion", this@AccountConnectedScreenGen.hashCode(), "Mon compte", false)
        }
    }
}
