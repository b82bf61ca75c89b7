/*
 * Wraps the removal of one credit as a no-argument callable. Each invoke launches a new
 * RemoveCreditCoroutine, with the owner serving both as launch scope and as the coroutine's owner.
 */
package app.tunnel

import app.tunnel.PromoCodesViewModel as AddressRepository
import app.screens2.CoroutineLauncher
import com.misavo.models.cart.Credit

class CreditRedeemAction(
    private val owner: AddressRepository,
    private val credit: Credit,
) : () -> Unit {

    override fun invoke() {
        // The third coroutine argument is always null here.
        CoroutineLauncher.launch(
            owner,
            block = RemoveCreditCoroutine(
                owner = owner,
                credit = credit,
                null,
            ),
        )
    }
}
