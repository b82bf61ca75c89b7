/*
 * When invoked, launches AddCreditCoroutine for the stored credit, with the promo-codes view model
 * as owner.
 */
package app.tunnel

import app.screens2.CoroutineLauncher

import com.misavo.models.cart.Credit

class ApplyCreditAction(
    private val owner: PromoCodesViewModel, 
    private val credit: Credit
) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(owner, 
            null, null, AddCreditCoroutine(owner, credit)
        )
    }
}
