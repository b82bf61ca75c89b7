/*
 * Turns on automatic tracking of application lifecycle events in the given analytics config.
 */
package app.startup

import net.AnalyticsConfig

object AnalyticsEnabler : (AnalyticsConfig) -> Unit {
    override fun invoke(analytics: AnalyticsConfig) {
        analytics.trackApplicationLifecycleEvents = true
    }
}
