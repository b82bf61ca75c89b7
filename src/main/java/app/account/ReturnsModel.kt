package app.account

import app.cache2.map
import app.pagination.PaginatedData
import com.misavo.models.cart.Credit
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import mo.a_2

class ReturnsModel(override val coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState): ResultSource, CoroutineScope {
    private val userLocalized = connectedConfState.userState
    /**
     * The orders state is served as the paginated result source.
     */
    val returnPolicy: PaginatedData<*>  = userLocalized.ordersState

    // Credits that are unused and not yet expired, ordered by expiration date
    val returnableOrders = userLocalized.creditsState.map { credits ->
            fl.u_2.P0(credits
                .filter {  it.useDate==null && it.expirationDate > a_2.a() }
                .sortedWith(CreditComparator()))
        }

    override fun resultSource(): PaginatedData<*> {
        return returnPolicy
    }

    /**
     * This exposes the filtered credits, not the orders.
     */
    override fun stateFlow() = returnableOrders

    /**
     * Compares on expirationDate only; sortedWith is stable, so equal dates keep their prior
     * order.
     */
    private class CreditComparator: Comparator<Credit>{
        override fun compare(a: Credit, b: Credit): Int {
           return com.google.android.gms.internal.measurement.b5_2.j(a.expirationDate,b.expirationDate)
        }


    }

}
