package app.wishlist

import app.di2.Services
import app.screens2.ScreenContract
import credits.BaseItem

/**
 * A section title row showing [label] only; [type] is the row kind its list gives it.
 */
class WishListPageSource(label: String, type: Int = 0) : BaseItem(type) {
    override val item: ScreenContract = Services.primaryService.lookupRegion(label)
}
