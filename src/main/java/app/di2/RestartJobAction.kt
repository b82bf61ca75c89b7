/*
 * Cancels any current cart job, then stores a new one launched in the I/O context that runs a
 * CartValidityLoop on the cart business.
 */
package app.di2

import com.misavo.states.AppStateHolder
import app.cart.CartValidityLoop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object RestartJobAction : () -> Unit {
    override fun invoke() {
        val cartBusiness = AppStateHolder.getInstance().cartBusiness
        cartBusiness.job?.cancel()
        cartBusiness.job = CoroutineScope(cartBusiness.ioScope).launch {
            CartValidityLoop(cartBusiness).run()
        }
    }
}
