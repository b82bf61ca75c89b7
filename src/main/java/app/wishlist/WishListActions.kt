package app.wishlist

import app.alerts.WishListBmImpl
import com.misavo.models.shop.Product

/** Puts [product] in the wishlist: its selected variant, in its selected size. */
suspend fun WishListBmImpl.addProductToWishList(product: Product) =
    addVariantToWishList(product, product.selectedVariant, product.selectedVariant.selectedItem)
