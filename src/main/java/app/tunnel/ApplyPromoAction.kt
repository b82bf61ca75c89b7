/*
 * When invoked, launches RemovePromoCoroutine with the stored promo code through
 * CoroutineLauncher, with the owning view model as owner.
 */
package app.tunnel

import app.screens2.CoroutineLauncher

import com.misavo.models.cart.PromoCode

class ApplyPromoAction(
    private val owner: PromoCodesViewModel,
    private val promoCode: PromoCode
) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(owner, 
            null, null, RemovePromoCoroutine(owner, promoCode)
        )
    }
}
