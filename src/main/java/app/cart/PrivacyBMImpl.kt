/*
 * Keeps three Boolean flags in ValueCache entries under the privacy namespace. initTracking
 * applies the stored tracking choice to both trackers, which stay enabled until false is written.
 * isFirstLaunch reads its flag and then clears it, and a separate flag records that the
 * notifications opt-in was offered.
 */
package app.cart

import app.cache2.CacheNamespace
import kotlinx.serialization.builtins.serializer
import com.google.firebase.perf.util.a_2
import state.RootState
import tracking.SegmentTracker
import tracking.ShopTracker

internal class PrivacyBMImpl(
    rootState: RootState
) : CacheNamespace("privacy") {

    private val trackingService: ShopTracker = a_2.a!!.get(ShopTracker::class)
    private val analyticsService: SegmentTracker = a_2.a!!.get(SegmentTracker::class)

    private val trackingEnabled = ValueCache(
        name = "TRACKING_ENABLED",
        valueSerializer = Boolean.serializer(),
        initialDefaultValue = true
    )

    private val firstLaunch = ValueCache(
        name = "FIRST_LAUNCH",
        valueSerializer = Boolean.serializer(),
        initialDefaultValue = true
    )

    /**
     * Stays false until setOptinNotificationsChoicePresented writes true; nothing here resets it.
     */
    private val optinNotificationsNativeChoicePresented = ValueCache<Boolean>(
        name = "OPTIN_NOTIFICATIONS_NATIVE_CHOICE_PRESENTED",
        valueSerializer = Boolean.serializer(),
        initialDefaultValue = false
    )

    suspend fun initTracking() {
        // No value stored yet yields the default true, so both trackers start opted in.
        val isTrackingEnabled = trackingEnabled.read(counter = null)
        trackingService.setOptedIn(isTrackingEnabled)
        analyticsService.setEnabled(isTrackingEnabled)
    }

    suspend fun isFirstLaunch(): Boolean {
        // The read happens before the write, so the first call returns true (the default) and
        // every later call returns false.
        val first = firstLaunch.read(null)
        firstLaunch.write(false)
        return first
    }

    /** Remembers that the notifications opt-in was offered (whatever the user chose). */
    suspend fun setOptinNotificationsChoicePresented() = optinNotificationsNativeChoicePresented.write(true)

}
