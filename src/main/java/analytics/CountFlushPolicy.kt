/*
 * Counts tracked events and reports itself enabled once the count reaches maxEvents; reset sets
 * the count back to zero.
 */
package analytics

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent

class CountFlushPolicy : AnalyticsPlugin {
    var maxEvents: Int = 0
    private var eventCount: Int = 0

    /**
     * With maxEvents left at 0, this is true before any event has been tracked.
     */
    override fun isEnabled(): Boolean = eventCount >= maxEvents

    override fun attach(analytics: Analytics) {
    }

    override fun track(event: BaseEvent) {
        eventCount += 1
    }

    override fun flush() {
        
    }

    override fun reset() {
        eventCount = 0
    }
}
