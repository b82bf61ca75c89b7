package catalog.ui

import app.screens2.ScreenContract

/** Sub-category tile of a landing page: image, name and the tap that opens it. */
interface SubCategoryRow : ScreenContract {
    val imageUrl: String
    val name: String
    val onClick: () -> Unit
}
