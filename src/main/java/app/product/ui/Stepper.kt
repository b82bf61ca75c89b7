package app.product.ui

import app.screens2.ScreenContract

interface Stepper : ScreenContract {
    /**
     * step is a zero-based index into labels. Earlier entries count as done and later ones as not
     * done. A step outside the range marks every entry done or every entry not done.
     */
    data class State(val labels: List<String>, val step: Int)

    companion object {
        /** The steps [labels] (shown as text) with the [step] one current, as the list rows give them. */
        fun Steps(step: Int, labels: List<*>): State = State(labels.map { it.toString() }, step)
    }
}
