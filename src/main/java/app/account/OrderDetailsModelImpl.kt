package app.account

import app.connected.ConnectedConfState
import com.misavo.models.OrderDetail
import com.misavo.models.returns.ReturnableOrder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class OrderDetailsModelImpl(override val coroutineContext: CoroutineContext, private val confState: ConnectedConfState) : ReturnItemDelegate, CoroutineScope {

    /**
     * Read once at construction; later changes to config are not seen by currentOrderId.
     */
    private val _currentOrderId = confState.config.title

    override suspend fun fetchOrderDetail(orderId: String): OrderDetail {
        return confState.userLocalized.cancelOrder(orderId)
    }

    override suspend fun requestReturn(poshmarkId: String, motivationId: String): String {
        return confState.userLocalized.createPoshmarkResell(poshmarkId, motivationId)
    }

    override fun currentOrderId(): String {
        return _currentOrderId
    }

    override suspend fun fetchReturnableOrder(orderId: String): ReturnableOrder? {
        // Returns the first order whose number matches and is returnable. A matching but
        // non-returnable order gives null, as does no match.
        return confState.userLocalized.returnableOrdersState.load(null).firstOrNull { it.number == orderId && it.isReturnable }
    }

    override suspend fun fetchOrderDetailByRef(reference: String): OrderDetail {
        // Uses the country and session of the user's own conf state for the lookup.
        return confState.userLocalized.getRelayPointsByQuery.fetchOrderByRef(confState.userLocalized.confState.config.country, confState.userLocalized.confState.apiSession, reference)
    }
}
