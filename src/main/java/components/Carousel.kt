package components

import app.screens2.ScreenContract

/**
 * A horizontally paged list of slides.
 */
interface Carousel : ScreenContract {
    /** Shows the slide at [position]. */
    fun setPage(position: Int)
}
