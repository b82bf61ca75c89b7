/*
 * Carries out cart changes and credit lookups for the checkout flow, as a CartRepository running
 * in the injected coroutine context. Each cart change goes through cartState.cartService with the
 * config and session read from connectedConfState at call time, so the next call picks up a new
 * session. Credits come from connectedConfState.bm and are filtered and ordered locally.
 */
package app.tunnel

import app.cache2.DataSource
import state.CartState
import state.ConnectedConfState
import app.time.DateValueFactory
import com.misavo.models.cart.Cart
import com.misavo.models.cart.Credit
import com.misavo.models.cart.PromoCode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class PromoCodesModel constructor(
    override val coroutineContext: CoroutineContext,
    private val cartState: CartState,
    private val connectedConfState: ConnectedConfState
) : CartRepository, CoroutineScope {

    /**
     * Created once per model, so observeCart returns the same source to every caller.
     */
    private val cartFlow = CartSource(cartState)

    override fun observeCart(): DataSource<Cart> {
        return cartFlow
    }

    override suspend fun redeemCredit(credit: Credit) {
        return cartState.cartService.addCredit(
            connectedConfState.config,
            connectedConfState.session,
            credit
        )
    }

    override suspend fun applyPromoCode(code: PromoCode) {
        return cartState.cartService.removePromoCode(
            connectedConfState.config,
            connectedConfState.session,
            code
        )
    }

    /**
     * Keeps unused credits that expire after today, soonest first. Credits expiring in 10 days, in
     * 3 days and yesterday come back as the 3-day one, then the 10-day one.
     */
    override suspend fun getCredits(): List<Credit> {
        return connectedConfState.bm.getCredits(false)
            .filter { it.useDate == null && it.expirationDate > DateValueFactory.today() }
            .sortedWith(CreditDateComparator())
            .toList()
    }

    override suspend fun removePromoCode(code: PromoCode) {
        return cartState.cartService.removeOperation(
            connectedConfState.config,
            connectedConfState.session,
            code
        )
    }

    override suspend fun setGiftNote(s: String) {
        return cartState.cartService.addCode(connectedConfState.config, connectedConfState.session, s)
    }

    override suspend fun removeCredit(credit: Credit) {
        return cartState.cartService.removeCredit(
            connectedConfState.config,
            connectedConfState.session,
            credit
        )
    }

    /**
     * Compares expirations in whole epoch seconds, ascending. Sub-second differences count as
     * equal, and because sortedWith is stable, such credits keep their input order.
     */
    class CreditDateComparator : Comparator<Credit> {
        override fun compare(o1: Credit, o2: Credit): Int =
            compareValues(
                o1.expirationDate.instant.epochSecond,
                o2.expirationDate.instant.epochSecond
            )
    }

}
