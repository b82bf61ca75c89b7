package app.wishlist

import app.shop.getWishListLabel as wishListLabelOf
import com.misavo.models.shop.WishListProduct

/** The availability label of a wished product (null while it can be ordered). */
val WishListProduct.getWishListLabel: String? get() = wishListLabelOf()
