package wishlist

import app.screens2.ScreenContract

/**
 * A titled row of products with a "see all" button, as its model sees it: the whole row can be
 * hidden (an empty list hides its header).
 */
interface ProductsRow : ScreenContract {
    fun setVisible(visible: Boolean)
}
