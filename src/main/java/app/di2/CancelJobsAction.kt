/*
 * Cancels the cart job if one is set, then the children of the I/O context, without cancelling
 * that context's own job.
 */
package app.di2

import com.misavo.states.AppStateHolder
import kotlinx.coroutines.cancelChildren

object CancelJobsAction : () -> Unit {
    override fun invoke() {
        val cartBusiness = AppStateHolder.getInstance().cartBusiness
        cartBusiness.job?.cancel()
        cartBusiness.ioScope.cancelChildren()
    }
}
