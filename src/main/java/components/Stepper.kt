package components

import app.screens2.ScreenContract

/** A row of step icons with their labels. */
interface Stepper : ScreenContract {
    var steps: Steps?

    /**
     * current is a zero-based index into labels: earlier steps are done, later ones not done.
     */
    data class Steps(val labels: List<String>, val current: Int)
}
