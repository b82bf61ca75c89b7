package app.tunnel

import app.screens2.launchTask
import com.misavo.models.cart.Credit

class ApplyCreditAction(
    private val owner: PromoCodesViewModel, 
    private val credit: Credit
) : () -> Unit {
    /**
     * Each call launches a new AddCreditCoroutine for the captured credit.
     */
    override fun invoke() {
        owner.launchTask(
            null, null, AddCreditCoroutine(owner, credit)
        )
    }
}
