package app.tunnel

import app.cache2.DataSource
import app.cache2.TimedValue
import com.misavo.models.cart.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import state.CartState

/** The cart of a cart state seen as a data source; it always holds the last known content. */
class CartSource(private val cartState: CartState) : DataSource<Cart> {

    override fun asFlow(): Flow<TimedValue<Cart>?> =
        cartState.flow.map { TimedValue(System.currentTimeMillis(), it) }

    override fun currentValue(): TimedValue<Cart> = TimedValue(System.currentTimeMillis(), cartState.currentCart())

    override suspend fun cachedValue(): Cart = cartState.currentCart()

    override suspend fun get(): Cart = cartState.currentCart()
}
