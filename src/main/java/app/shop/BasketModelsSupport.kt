package app.shop

import app.alerts.WishListBmImpl
import app.cart.CartBMImpl
import app.cart.SetCustomizationContinuation
import app.cart.UserLocalizedBMImpl
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import state.CartState
import state.ConnectedConfState

/** The manager of the signed-in user's data in this country. */
fun ConnectedConfState.getUserLocalizedBM(): UserLocalizedBMImpl = userLocalizedBM

/** The user's wishlist manager, which keeps the products the user put aside. */
fun UserLocalizedBMImpl.getUserCache(): WishListBmImpl = wishListBm

/** Puts the given variant and size of [product] in the wishlist. */
suspend fun WishListBmImpl.addProduct(product: Product, variant: Variant, item: Item) =
    addVariantToWishList(product, variant, item)

/** Puts the article with this EAN in the wishlist. */
suspend fun WishListBmImpl.addWishListItem(ean: String) = addEanToWishList(ean)

/** The manager of this cart's lines. */
val CartState.cartManager: CartBMImpl? get() = cartBM

/** Runs the customisation update with the cart manager's error handling. */
suspend fun CartBMImpl.executeWithErrorHandling(task: SetCustomizationContinuation) =
    executeWithErrorHandling { task() }

/** The signed-in user's wishlist manager in this country. */
val ConnectedConfState.wishListManager: WishListBmImpl? get() = userLocalizedBM.wishListBm

/** The EANs of the wishlist, as membership checks read them (from the EAN cache). */
class WishListEans(private val manager: WishListBmImpl) {
    suspend fun contains(ean: String): Boolean = manager.isEanInWishList(ean)
}

val WishListBmImpl.orderCache: WishListEans get() = WishListEans(this)
