/*
 * A no-argument callback that, when invoked, launches a coroutine for the view model to remove the
 * given promo code.
 */
package app.tunnel

import app.screens2.CoroutineLauncher
import com.misavo.models.cart.PromoCode

class PromoCodeAction(
    private val viewModel: PromoCodesViewModel,
    private val promoCode: PromoCode
) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(viewModel) {
            RemovePromoCodeCoroutine(viewModel, promoCode).run()
        }
    }
}
