package catalog.ui

import app.screens2.ScreenContract

/** Header of a landing page: title, image and an HTML text whose link taps go to [onClickLink]. */
interface HeaderRow : ScreenContract {
    val text: String
    val imageUrl: String
    /** True when the link was handled; false lets the text view open it. */
    val onClickLink: (String) -> Boolean
    val title: String
}
