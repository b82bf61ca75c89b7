/*
 * Reads and writes the tracking opt-in toggle in the root state; applying it also updates the
 * tracking and analytics services so all three match.
 */
package app.account

import com.misavo.states.StateStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class LoadingStateScope(override val coroutineContext: CoroutineContext):ToggleSource, CoroutineScope {
    override fun applyToggle(checked: Boolean) {
        val status = StateStore.rootState()
        status.privacy.trackingEnabled.write(checked)
        status.privacy.trackingService.setOptedIn(checked)
        status.privacy.analyticsService.setEnabled(checked)
    }

    override suspend fun  readToggle(): Boolean = StateStore.rootState().privacy.trackingEnabled.read(null)
}
