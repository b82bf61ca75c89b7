/*
 * Holds one page of wishlist products and whether more may follow.
 */
package app.cart

import com.misavo.models.shop.WishListProduct

data class WishlistProductsPage(

    val products: List<WishListProduct>,

    val mayHaveAnotherPage: Boolean,
)
