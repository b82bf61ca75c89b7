package app.ui

import lifecycle.state.EventFlow

/**
 * A field the user toggles: each toggle reaches its observers as an [Event], which carries
 * nothing (the observer knows what it flips).
 */
class ToggleField {
    /** One toggle of the field. */
    object Event

    /** The toggles, as they happen. */
    val events = EventFlow<Event>(false)

    /** The user toggled the field. */
    fun toggle() = events.emit(Event)
}
