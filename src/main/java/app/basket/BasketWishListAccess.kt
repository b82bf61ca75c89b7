package app.basket

import com.misavo.models.shop.WishListProduct
import app.cache2.DataSource
import app.cache2.TimedValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import state.CartContext
import state.ConnectedConfState
import state.RootState

/** The signed-in user in this country, if any. */
val CartContext.user: ConnectedConfState? get() = rootState.connectedConf()

/** The user's wish list as the basket shows it. */
class BasketWishList(private val state: ConnectedConfState) {
    /** The products of the wish list's first page, read when first observed. */
    val products: DataSource<List<WishListProduct>> = object : DataSource<List<WishListProduct>> {
        private val value = MutableStateFlow<TimedValue<List<WishListProduct>>?>(null)

        private suspend fun load(): List<WishListProduct> {
            val products = state.account.wishList.getWishListPage(1).products
            value.value = TimedValue(System.currentTimeMillis(), products)
            return products
        }

        override fun asFlow(): Flow<TimedValue<List<WishListProduct>>?> = value.onStart { if (value.value == null) load() }

        override fun currentValue(): TimedValue<List<WishListProduct>>? = value.value

        override suspend fun cachedValue(): List<WishListProduct>? = value.value?.value

        override suspend fun get(): List<WishListProduct> = value.value?.value ?: load()
    }
}

/** The signed-in user's wish list, as the basket reads it. */
val ConnectedConfState.orderCache2: BasketWishList get() = BasketWishList(this)

/** Wish list changes made from the basket. */
object BasketWishListActions {
    /** Takes [product] out of [state]'s wish list; the last two arguments are unused. */
    suspend fun remove(
        state: ConnectedConfState,
        product: WishListProduct,
        @Suppress("UNUSED_PARAMETER") onDone: Any?,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) = state.account.wishList.removeWishListProduct(product)
}

val RootState.wishListActions: BasketWishListActions get() = BasketWishListActions
