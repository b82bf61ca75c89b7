/*
 * Order repository over a connected configuration state. Cancel, resale, returnable-order and
 * order-detail requests are forwarded to confState.bm. It is also a CoroutineScope over the
 * context it is given.
 */
package app.account

import state.ConnectedConfState
import com.misavo.models.OrderDetail
import com.misavo.models.returns.ReturnableOrder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class OrderDetailsModelImpl(override val coroutineContext: CoroutineContext, private val confState: ConnectedConfState) : OrderRepository, CoroutineScope {

    /**
     * The country code (date masks of e-card rows), read once at construction.
     */
    private val _countryCode = confState.config.iso2

    override suspend fun cancelOrder(orderId: String): OrderDetail {
        return confState.bm.cancelOrder(orderId)
    }

    override suspend fun createPoshmarkResell(orderId: String, productId: String): String {
        return confState.bm.createPoshmarkResell(orderId, productId)
    }

    override fun countryCode(): String {
        return _countryCode
    }

    override suspend fun fetchReturnableOrder(orderId: String): ReturnableOrder? {
        // Fetches the whole returnable-orders cache with a null argument and returns the first
        // order whose number equals orderId and is returnable, or null.
        return confState.bm.returnableOrdersCache.fetch(null).firstOrNull { it.number == orderId && it.isReturnable }
    }

    /**
     * Unlike countryCode(), this reads confState.config at each call. The result is cast to
     * OrderDetail, so any other returned type throws ClassCastException.
     */
    override suspend fun fetchOrderDetailByRef(reference: String): OrderDetail {
        return confState.bm.orderServices.getOrderDetail(confState.config.country, confState.apiSession, reference) as OrderDetail
    }
}
