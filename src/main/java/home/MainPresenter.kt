package home

import app.screens2.Item2

/**
 * The main screen's view as its model sees it.
 */
interface MainPresenter : Item2 {
    /** Called on the first touch released while the main screen is shown. */
    fun interface ActionUpListener {
        operator fun invoke()
    }
}
