package events

/**
 * Events handed to listeners: a [Listener] is told of each one.
 */
interface EventSource {

    /** Told of each event ([accept]). */
    fun interface Listener<T> {
        fun accept(t: T)
    }
}
