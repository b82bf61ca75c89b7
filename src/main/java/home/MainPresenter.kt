package home

import app.screens2.ScreenContract

/**
 * The main screen's view as its model sees it.
 */
interface MainPresenter : ScreenContract {
    /** Called on the first touch released while the main screen is shown. */
    fun interface ActionUpListener {
        operator fun invoke()
    }
}
