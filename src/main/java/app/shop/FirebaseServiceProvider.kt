/*
 * Supplies a SegmentTracker by looking it up in a shared DI container, and fails with
 * NullPointerException when that container is null.
 */
package app.shop

import app.di4.DiContainer
import tracking.SegmentTracker

object FirebaseServiceProvider : () -> SegmentTracker {
	public override fun invoke(): SegmentTracker {
		val container: DiContainer<*>? = com.google.firebase.perf.util.a_2.a
		return container!!.get(SegmentTracker::class) as SegmentTracker
	}
}
