/*
 * A no-argument callback that opens the wishlist view model on the given screen.
 */
package app.account

import app.di2.Services
import app.wishlist.WishListViewModel

internal class LoadUserAction(
    val wishlist: MyWishlistScreen) : () -> Unit {

    override fun invoke() {
        // When there is no connected configuration state, the callback returns without navigating.
        val state = Services.rootState.connectedConfState ?: return
        wishlist.navigateTo(WishListViewModel(state))
    }
}
