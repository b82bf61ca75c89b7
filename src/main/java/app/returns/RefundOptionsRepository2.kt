/*
 * Fetches refund options by passing the connected state's session and the order id to the return
 * services; the result is cast to RefundOptions, failing on any other type.
 */
package app.returns

import state.ConnectedConfState
import com.misavo.models.returns.RefundOptions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

public class RefundOptionsRepository2(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState
) : RefundOptionsRepository, CoroutineScope {

    override suspend fun fetchRefundOptions(orderId: String): RefundOptions = connectedConfState.session
        .let { connectedConfState.bm.returnServices.getRefundOptions(it, orderId) as RefundOptions }
}
