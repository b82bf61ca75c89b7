package app.cart

import app.cache2.CacheNamespace
import kotlinx.serialization.builtins.serializer
import org.koin.mp.KoinPlatform
import state.RootState
import tracking.SegmentTracker
import tracking.ShopTracker

internal class PrivacyBMImpl(
    rootState: RootState
) : CacheNamespace() {

    private val trackingService: ShopTracker = KoinPlatform.getKoin().get()
    private val analyticsService: SegmentTracker = KoinPlatform.getKoin().get()!!

    /**
     * Tracking stays enabled until a stored choice says otherwise.
     */
    private val trackingEnabled = ValueCache(
        keyName = "TRACKING_ENABLED",
        serializer = Boolean.serializer(),
        default = true
    )

    private val firstLaunch = ValueCache(
        keyName = "FIRST_LAUNCH",
        serializer = Boolean.serializer(),
        default = true
    )

    private val optinNotificationsNativeChoicePresented = ValueCache<Boolean>(
        keyName = "OPTIN_NOTIFICATIONS_NATIVE_CHOICE_PRESENTED",
        serializer = Boolean.serializer(),
        default = false
    )

    /**
     * One stored flag drives both trackers, so they always start with the same opt-in state.
     */
    suspend fun initTracking() {
        val isTrackingEnabled = trackingEnabled.read(counter = null)
        trackingService.setOptedIn(isTrackingEnabled)
        analyticsService.setTrackingEnabled(isTrackingEnabled)
    }

    /**
     * Returns true only once: the flag is cleared right after reading, so later calls see false.
     */
    suspend fun isFirstLaunch(): Boolean {
        val first = firstLaunch.read(null)
        firstLaunch.write(false)
        return first
    }

}
