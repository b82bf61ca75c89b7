package app.product.ui

import app.screens2.ScreenContract

/** View contract of the wishlist heart: what it shows and what a tap does. */
interface WishListButtonVC : ScreenContract {
    fun setOnTapListener(listener: WishListButtonState?)

    /** full and animate together choose which animation the heart plays. */
    data class WishListButtonState(
        val full: Boolean,
        val onTap: () -> Unit,
        val animate: Boolean,
    )
}
