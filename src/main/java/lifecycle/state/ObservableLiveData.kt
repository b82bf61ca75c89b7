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

    /** Message form: every observer active when a message comes gets it, not only the first. */
    private var reemit = false

    /** The version last handed out as a message: a message is handed out once. */
    private var handled = -1

    /**
     * A message stream (the product page's events): no value until the first [emit]. A message
     * goes to the observers active then (the first of them unless [reemit]); with none active it
     * waits for the first one that becomes active. An observer bound later does not get it again.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(reemit: Boolean) : this(null as D) {
        this.reemit = reemit
        handled = version
    }

    /** Sends [message] to the observers of the message form, an equal message again too. */
    fun emit(message: D) {
        data = message
        version++
        dispatchValue(version, message)
        if (observers.any { it.active }) handled = version
    }

    /** Observes the messages of the message form while [owner] lives. */
    fun observeMessages(owner: LifecycleOwner, onMessage: (D) -> Unit) = observe(owner) { message ->
        if (version > handled) {
            if (!reemit) handled = version
            onMessage(message)
        }
    }
}
