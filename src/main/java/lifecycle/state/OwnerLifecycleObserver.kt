package lifecycle.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the owner of a lifecycle-bound observer: removes it once destroyed, otherwise turns it
 * active or inactive and hands it the data it missed.
 */
class OwnerLifecycleObserver(private val observer: ObservableLiveData<*>.LifecycleBoundObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (observer.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            observer.detach()
        } else {
            observer.activeStateChanged(observer.shouldBeActive())
        }
    }
}
