/*
 * Exposes the orders pager as the paged result source and a credit list derived from the credits
 * cache as the state flow. The derived list keeps only unused credits that have not expired,
 * ordered by expiration date.
 */
package app.account

import app.cache2.map
import app.pagination.PaginatedData
import com.misavo.models.cart.Credit
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import values.DateValue

class ReturnsModel(override val coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState): ResultSource, CoroutineScope {
    private val userLocalized = connectedConfState.bm
    val returnPolicy: PaginatedData<*>  = userLocalized.ordersPager

    // Credits that are unused and not yet expired, ordered by expiration date
    val returnableOrders = userLocalized.creditsCache.map { credits ->
            credits
                .filter {  it.useDate==null && it.expirationDate > DateValue.now() }
                .sortedWith(CreditComparator())
        }

    override fun resultSource(): PaginatedData<*> {
        return returnPolicy
    }

    override fun stateFlow() = returnableOrders.asFlow()

    private class CreditComparator: Comparator<Credit>{
        override fun compare(a: Credit, b: Credit): Int {
           // The earliest expiration sorts first; compareValues orders null before any value.
           return compareValues(a.expirationDate,b.expirationDate)
        }


    }

}
