package app.account

import app.di2.AppCoroutineContext
import app.di2.ComponentContract
import kotlinx.coroutines.CoroutineScope
import state.ConnectedState

/** The scope the wish list tab's models live in: the tab itself. */
internal val WishlistScreen.fragment: CoroutineScope get() = this

/** The cart and wish list operations of the wish list tab (a WishlistModel). */
internal fun ComponentContract.productActions(coroutineContext: AppCoroutineContext, connectedState: ConnectedState): ProductActions? =
    createWishlistModel(coroutineContext, connectedState)
