/*
 * Holds a set of wishlist response items with the total page count.
 */
package wishlist

import com.misavo.model.models.oms.wishlist.WishlistResponseItem

data class WishlistResponseItemList(
    val items: MutableSet<WishlistResponseItem>,
    val nbTotalPages: Int,
)
