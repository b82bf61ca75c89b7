package app.account

import kotlinx.coroutines.CoroutineScope
import state.ApiSession
import kotlin.coroutines.CoroutineContext

/**
 * The account's wish list model: the coroutine scope of its screen and the session it is read
 * with (the model of the wish list tab itself is app.wishlist.WishListModel).
 */
class WishlistModel(
    override val coroutineContext: CoroutineContext,
    val session: ApiSession
) : CoroutineScope
