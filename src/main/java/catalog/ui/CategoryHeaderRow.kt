package catalog.ui

import app.screens2.ScreenContract

/** Header label of a category on a landing page. */
interface CategoryHeaderRow : ScreenContract {
    val label: String
}
