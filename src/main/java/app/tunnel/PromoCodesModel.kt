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

    private val cartFlow = CartSource(cartState)

    override fun observeCart(): DataSource<Cart> {
        return cartFlow
    }

    override suspend fun redeemCredit(credit: Credit) {
        return cartState.cartService.addCredit(
            connectedConfState.userId,
            connectedConfState.accessToken,
            credit
        )
    }

    override suspend fun applyPromoCode(code: PromoCode) {
        return cartState.cartService.removePromoCode(
            connectedConfState.userId,
            connectedConfState.accessToken,
            code
        )
    }

    override suspend fun getAvailableCredits(): List<Credit> {
        return connectedConfState.userLocalized.getCredits(false)
            .filter { it.useDate == null && it.expirationDate > DateValueFactory.today() }
            .sortedWith(CreditDateComparator())
            .toList()
    }

    override suspend fun removePromoCode(code: PromoCode) {
        return cartState.cartService.removeOperation(
            connectedConfState.userId,
            connectedConfState.accessToken,
            code
        )
    }

    override suspend fun setGiftNote(s: String) {
        return cartState.cartService.addCode(connectedConfState.userId, connectedConfState.accessToken, s)
    }

    override suspend fun removeCredit(credit: Credit) {
        return cartState.cartService.removeCredit(
            connectedConfState.userId,
            connectedConfState.accessToken,
            credit
        )
    }

    class CreditDateComparator : Comparator<Credit> {
        override fun compare(o1: Credit, o2: Credit): Int =
            compareValues(
                o1.expirationDate.instant.epochSecond,
                o2.expirationDate.instant.epochSecond
            )
    }

}
