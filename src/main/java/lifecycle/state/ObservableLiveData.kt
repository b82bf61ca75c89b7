package lifecycle.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Observable value whose observers can be bound to a lifecycle owner.
 */
open class ObservableLiveData<D>(value: D) : ObservableValue<D>(value) {
    inner class LifecycleBoundObserver(
        val owner: LifecycleOwner,
        onChanged: (D) -> Unit
    ) : ObserverWrapper(onChanged) {
        val lifecycleObserver: OwnerLifecycleObserver

        /**
         * If the owner is already STARTED, the observer turns active and gets the current data
         * immediately, since its lastVersion of -1 is below any version.
         */
        init {
            if (shouldBeActive()) {
                updateActive(true)
                if (lastVersion < version) {
                    onChanged(data)
                    lastVersion = version
                }
            }
            // Registered with the owner's lifecycle only after that first delivery.
            lifecycleObserver = OwnerLifecycleObserver(this)
            owner.lifecycle.addObserver(lifecycleObserver)
        }

        override fun shouldBeActive(): Boolean {
            return owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }

        fun activeStateChanged(newActive: Boolean) {
            updateActive(newActive)
            if (newActive && lastVersion < version) {
                onChanged(data)
                lastVersion = version
            }
        }

        fun detach() {
            updateActive(false)
            observers.remove(this)
            owner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    fun observe(owner: LifecycleOwner, onChanged: (D) -> Unit) {
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            observers.add(LifecycleBoundObserver(owner, onChanged))
        }
    }
}
