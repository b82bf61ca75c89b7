/*
 * Builds its contract once from primaryService.parseResponseBody with a callback that invokes
 * onLoad, and contract() returns that stored value.
 */
package app.wishlist

import app.di2.Services
import app.screens2.ScreenContract
import credits.BaseItem

class WishListPagerItem(onLoad: () -> Unit) : BaseItem(2) {

    override val content: ScreenContract = Services.primaryService.parseResponseBody { onLoad() }

    override fun contract(): ScreenContract = content

}
