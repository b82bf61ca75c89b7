package catalog.ui

import app.screens2.BoxView
import app.screens2.ScreenContract

/** Landing page row with a sub-category tile on the left and a box of views on the right. */
interface TwoCategoriesRow : ScreenContract {
    val left: LandingSubCategoryRow
    val right: BoxView
}
