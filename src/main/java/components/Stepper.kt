package components

import app.screens2.ScreenContract

/** A row of step icons with their labels. */
interface Stepper : ScreenContract {
    var steps: Steps?

    /**
     * current is a zero-based index into labels: earlier steps are done, later ones not done.
     */
    data class Steps(val labels: List<String>, val current: Int)

    companion object {
        /** The steps [labels] (shown as text) with the [current] one, as the list rows give them. */
        fun Steps(current: Int, labels: List<*>): Steps = Steps(labels.map { it.toString() }, current)
    }
}
