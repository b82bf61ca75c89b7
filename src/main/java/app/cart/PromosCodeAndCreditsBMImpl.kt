/*
 * Applies promo codes and credits to the current cart through the cart API and stores the returned
 * cart in the shared cart state. Every operation sends the context's country, the session and the
 * cart number held by cartState, then converts the response with toCart and passes it to
 * updateCart. Only adding a code reports its outcome to the tracker. Failures in the other calls
 * propagate without touching the cart state.
 */
package app.cart

import app.cache2.CacheNamespace
import com.misavo.models.cart.Credit
import com.misavo.models.cart.PromoCode
import app.di4.DiContainer as DI
import session.ApiSession
import state.CartContext
import state.CartState
import state.RootState
import store.api.CartApi
import tracking.SegmentTracker

class PromosCodeAndCreditsBMImpl(
    namespace: String,
    rootState: RootState,
    val cartState: CartState
) : CacheNamespace(namespace) {

    /**
     * Both dependencies are resolved from the DI container at construction, so they must be
     * registered before this class is created.
     */
    private val cartRepository: CartApi = DI.get()
    private val loadingTracker: SegmentTracker = DI.get()

    suspend fun addCode(cartContext: CartContext, session: ApiSession, code: String) {
        try {
            val countryCode = cartContext.country
            val cartInfos = cartRepository.addCode(
                countryCode,
                session,
                cartState.cartNumber,
                code
            )
            val cart = cartInfos.toCart()
            // Tracking comes after toCart, so a conversion failure is reported as unsuccessful.
            loadingTracker.addPromoCode(code, true)
            cartState.updateCart(cart)
        } catch (e: Exception) {
            // The failure is tracked and then rethrown, leaving cartState holding its previous
            // cart.
            loadingTracker.addPromoCode(code, false)
            throw e
        }
    }

    suspend fun addCredit(cartContext: CartContext, session: ApiSession, credit: Credit) {
        val countryCode = cartContext.country
        val cartInfos = cartRepository.addCredit(
            countryCode,
            session,
            cartState.cartNumber,
            credit.code
        )
        cartState.updateCart(cartInfos.toCart())
    }

    suspend fun removeCredit(cartContext: CartContext, session: ApiSession, credit: Credit) {
        val countryCode = cartContext.country
        val cartInfos = cartRepository.removeCredit(
            countryCode,
            session,
            cartState.cartNumber,
            credit.id
        )
        cartState.updateCart(cartInfos.toCart())
    }

    /**
     * Removes by the PromoCode's id through removeOperation, whereas removePromoCode sends the
     * same id through removeCode.
     */
    suspend fun removeOperation(cartContext: CartContext, session: ApiSession, code: PromoCode) {
        val countryCode = cartContext.country
        val cartInfos = cartRepository.removeOperation(
            countryCode,
            session,
            cartState.cartNumber,
            code.id
        )
        cartState.updateCart(cartInfos.toCart())
    }

    suspend fun removePromoCode(cartContext: CartContext, session: ApiSession, code: PromoCode) {
        val countryCode = cartContext.country
        val cartInfos = cartRepository.removeCode(
            countryCode,
            session,
            cartState.cartNumber,
            code.id
        )
        cartState.updateCart(cartInfos.toCart())
    }
}
