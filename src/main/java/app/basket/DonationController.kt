/*
 * Adds a donation article by passing the CartContext given at construction to the current cart
 * state's cartBM; when cartState() or cartBM is null, the call does nothing. The class is also a
 * CoroutineScope over the supplied context.
 */
package app.basket

import com.misavo.models.cart.DonationArticle
import com.misavo.states.AppState
import state.CartContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class DonationController(
    override val coroutineContext: CoroutineContext,
    private val confState: CartContext
) : CoroutineScope, DonationHandler {
    override suspend fun addDonation(
        donationArticle: DonationArticle
    ) {
        AppState.instance().cartState()?.cartBM?.addDonationArticle(
            confState,
            donationArticle
        )
    }
}
