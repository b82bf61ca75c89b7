/*
 * Screen contract for a wish-list button rendered from a state holding full, onTap and animate.
 */
package app.product.ui

import app.screens2.ScreenContract

internal interface WishListButtonContract : ScreenContract {
    fun render(item: WishListButtonState)

    data class WishListButtonState(
        val full: Boolean,
        val onTap: () -> Unit,
        val animate: Boolean,
    )
}
