package app.product.ui

import app.screens2.ScreenContract

internal interface Stepper : ScreenContract {
    /**
     * step is a zero-based index into labels. Earlier entries count as done and later ones as not
     * done. A step outside the range marks every entry done or every entry not done.
     */
    data class State(val labels: List<String>, val step: Int)
}
