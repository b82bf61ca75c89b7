/*
 * Coroutine scope for loading the user's credits from the connected configuration state.
 * getCredits returns them ordered by expiration date.
 */
package credits

import state.ConnectedConfState
import com.misavo.models.cart.Credit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CreditsModel(
    coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState,
) : CmsRequestHelper, CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext
    /**
     * Earliest expiration comes first. For example, credits expiring at epoch seconds 200, 100 and
     * 300 come back in the order 100, 200, 300.
     */
    override suspend fun getCredits() = connectedConfState.bm.getCredits(false).sortedWith(CreditDateComparator()).toList()
    /**
     * Only whole seconds are compared, so credits expiring within the same second tie. The stable
     * sort keeps their fetched order.
     */
    private class CreditDateComparator: Comparator<Credit> {
        override fun compare(a: Credit, b: Credit): Int
                = compareValues(a.expirationDate.instant.epochSecond, b.expirationDate.instant.epochSecond)

    }
}
