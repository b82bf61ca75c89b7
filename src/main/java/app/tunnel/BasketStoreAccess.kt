package app.tunnel

import app.alerts.WishListBmImpl
import app.cache2.SecondDataSource
import app.cart.CartStore
import app.cart.CatalogBMImpl
import app.events.CartEvent
import com.misavo.models.cart.ProductCartItem
import session.ApiSession
import state.CartContext
import state.ConnectedConfState
import state.RootState

/** The cart store of this app state. */
val RootState.cartStore: CartStore get() = CartStore.of(this)

/** Sends [event] to the cart store these are the events of. */
fun SecondDataSource<CartEvent?>.send(event: CartEvent) {
    CartStore.ownerOf(this)?.onEvent(event) ?: update(event)
}

/** Checkout settings of a country. */
class CheckoutSettings(
    /** Currency of the Global-e checkout; null when the country checks out in the app. */
    val globalECheckoutKey: String?,
)

/** Checkout settings of this country: Global-e checkout when the country has a Global-e currency. */
val CartContext.settings: CheckoutSettings get() = CheckoutSettings(country.isoCurrencyGlobalE)

/** Catalog calls of this country (products, donation). */
val CartContext.api: CatalogBMImpl get() = catalogBM

/** The signed-in user's API session. */
val ConnectedConfState.user: ApiSession get() = session

/** The country context of the signed-in user. */
val ConnectedConfState.cartContext: CartContext get() = config

/** The signed-in user's managers the basket uses. */
class BasketUserServices(private val state: ConnectedConfState) {
    /** Basket lines against the user's wish list: [BasketItemStore.check] and [BasketItemStore.update]. */
    val itemStore: BasketItemStore get() = BasketItemStore(state.account.wishList)
}

/** A basket line against the user's wish list. */
class BasketItemStore(private val wishList: WishListBmImpl) {
    /** True when the line's article is already in the wish list. */
    suspend fun check(item: ProductCartItem): Boolean = wishList.isCartItemInWishList(item)

    /** Puts the line's article in the wish list. */
    suspend fun update(item: ProductCartItem) = wishList.addCartItemToWishList(item)
}

val ConnectedConfState.services: BasketUserServices get() = BasketUserServices(this)
