package app.returns

import com.misavo.models.returns.ReturnableOrder
import kotlinx.coroutines.flow.Flow

/** The user's returnable orders (GET `v1/order/returnable`, cached). */
interface SelectOrderSource {
    /** Each value of the cached orders. */
    fun orders(): Flow<List<ReturnableOrder>>

    /** Loads the orders (from the cache while fresh) and returns them. */
    suspend fun loadOrders(): List<ReturnableOrder>
}
