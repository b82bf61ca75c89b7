package app.wishlist

import app.cart.UserLocalizedBMImpl
import com.misavo.models.shop.Product

/** Puts the selected size of [product]'s selected variant in [account]'s wishlist. */
suspend fun addProduct(account: UserLocalizedBMImpl, product: Product) =
    account.wishList.addVariantToWishList(product, product.selectedVariant, product.selectedVariant.selectedItem)

/** Takes the selected size of [product]'s selected variant out of [account]'s wishlist. */
suspend fun removeProduct(account: UserLocalizedBMImpl, product: Product) =
    account.wishList.removeVariantFromWishList(product, product.selectedVariant, product.selectedVariant.selectedItem)
