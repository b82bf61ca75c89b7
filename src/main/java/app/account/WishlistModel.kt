package app.account

import app.di2.Services
import app.events.CartEvent
import app.product.ui.CartRepository
import com.google.firebase.perf.util.a_2
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct
import com.misavo.states.appState
import app.tunnel.cartStore
import app.tunnel.send
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext

/**
 * The cart and wish list operations of the signed-in user's wish list tab (its ProductActions):
 * they go through the app's cart and the user's wish list.
 */
class WishlistModel(
    override val coroutineContext: CoroutineContext,
    val connectedConf: ConnectedConfState,
) : CoroutineScope, ProductActions {

    private val wishList = Services.sessionService.createWishListButtonModel(this)

    private val cart: CartRepository get() = a_2.a!!.get(CartRepository::class)

    /** The current cart, as it changes. */
    override fun appCache(): Flow<*> = Services.rootState.cartFlow

    /** The EANs of the wish list, as they change (null without a signed-in account). */
    override fun wishlistCache(): Flow<*> = wishList.getWishListEans()

    override suspend fun addToCart(product: ProductWithDataInterface) = when (product) {
        is WishListProduct -> cart.addWishlistItem(product, null)
        is Product -> cart.addToCart(product.selectedVariant.selectedItem, product.selectedVariant, false, null)
    }

    override suspend fun addToWishlist(product: ProductWithDataInterface) = wishList.addToWishlist(product)

    override suspend fun removeFromCart(product: ProductWithDataInterface) = removeByCode(
        when (product) {
            is WishListProduct -> product.ean
            is Product -> product.selectedVariant.selectedItem.ean
        }
    )

    /** Removes the cart line of the EAN [str]. */
    override suspend fun removeByCode(str: String) {
        val cartState = Services.rootState.cartState() ?: return
        val line = cartState.cart.items.firstOrNull { it.ean == str } ?: return
        appState().cartStore.currentCart()?.repository?.removeCartItem(connectedConf.config, line)
    }

    override suspend fun clearCart() {
        appState().cartStore.cartEvents.send(CartEvent.Clear)
    }
}
