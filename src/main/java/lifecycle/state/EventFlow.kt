package lifecycle.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * One-shot message stream bound to lifecycle owners. A message reaches the observers whose owner
 * is at least STARTED; with [reemit] every such observer gets it, otherwise only the first one.
 * A message that finds no active observer waits and goes to the next one that becomes active.
 */
class EventFlow<D>(private val reemit: Boolean = false) {

    private val observers = mutableListOf<Observer>()
    private val pending = ArrayDeque<D>()

    inner class Observer(val owner: LifecycleOwner, val onReceive: (D) -> Unit) : LifecycleEventObserver {
        val active: Boolean
            get() = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                removeObserver(this)
            } else if (active) {
                flushPending()
            }
        }
    }

    fun observe(owner: LifecycleOwner, onReceive: (D) -> Unit) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val observer = Observer(owner, onReceive)
        observers.add(observer)
        owner.lifecycle.addObserver(observer)
        if (observer.active) flushPending()
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
        observer.owner.lifecycle.removeObserver(observer)
    }

    fun emit(message: D) {
        if (!deliver(message)) pending.addLast(message)
    }

    /** Drops the messages still waiting for an observer. */
    fun clear() {
        pending.clear()
    }

    private fun deliver(message: D): Boolean {
        val targets = observers.filter { it.active }
        if (targets.isEmpty()) return false
        if (reemit) targets.forEach { it.onReceive(message) } else targets.first().onReceive(message)
        return true
    }

    private fun flushPending() {
        while (pending.isNotEmpty()) {
            if (!deliver(pending.first())) return
            pending.removeFirst()
        }
    }
}
