/*
 * Returns the SegmentTracker from the DI container held in a_2.a, and throws NullPointerException
 * if that container is null.
 */
package app.shop

import app.di4.DiContainer
import tracking.SegmentTracker
import com.google.firebase.perf.util.a_2

internal object PerformanceTracerHolder : () -> SegmentTracker {
    override fun invoke(): SegmentTracker {
        val container: DiContainer<*> = a_2.a!!
        return container.get(SegmentTracker::class)
    }
}
