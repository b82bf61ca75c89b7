/*
 * Wraps a parent lifecycle so its state can be forced to DESTROYED, while observers still register
 * on the parent.
 */
package lifecycle.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Delegates to the parent lifecycle, but reports DESTROYED once destroyed is set.
 */
class DestroyableLifecycle(private val parent: Lifecycle) : Lifecycle() {
    /**
     * Once true, the parent's state is no longer consulted.
     */
    var destroyed = false

    override fun getCurrentState(): State {
        if (destroyed) {
            return State.DESTROYED
        }
        return parent.currentState
    }

    override fun addObserver(observer: LifecycleObserver) {
        parent.addObserver(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        parent.removeObserver(observer)
    }
}
