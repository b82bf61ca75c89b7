/*
 * Starts a coroutine in attach that dispatches FlushAction repeatedly, waiting intervalMillis
 * between dispatches, and cancels that coroutine in flush. The scheduled flag lets attach start at
 * most one job until flush clears it; after that, a later attach can start a new one.
 */
package analytics

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import platform.FlushAction

class FrequencyFlushPolicy : AnalyticsPlugin {
    var intervalMillis: Long = 0L
    private var flushJob: Job? = null
    private var scheduled: Boolean = false

    override fun isEnabled(): Boolean = false

    override fun attach(analytics: Analytics) {
        if (!scheduled) {
            scheduled = true
            val context = analytics.b
            flushJob = context.scope().launch(context.dispatcher()) {
                // intervalMillis is read when the job starts, so at 0 or below the job ends
                // without any dispatch.
                if (intervalMillis > 0L) {
                    while (isActive) {
                        // The first dispatch happens before the first delay, and cancelling the
                        // job stops the loop at isActive or inside delay.
                        analytics.h().dispatch(FlushAction)
                        delay(intervalMillis)
                    }
                }
            }
        }
    }

    override fun track(event: BaseEvent) {
        
    }

    override fun flush() {
        if (scheduled) {
            scheduled = false
            flushJob?.cancel()
        }
    }

    override fun reset() {
    }
}
