/*
 * Each time the action is invoked, it launches a StepSummaryValidateCoroutine for the captured
 * presenter and cart.
 */
package app.tunnel

import app.screens2.CoroutineLauncher
import com.misavo.models.cart.Cart

class RefreshCartAction(
    private val model: StepSummaryPresenter,
    private val cart: Cart
) : () -> Unit {

    override fun invoke() {
        CoroutineLauncher.launch(model, block = StepSummaryValidateCoroutine(model, cart))
    }

}
