package app.tunnel

import state.CartState
import state.ConnectedConfState

/**
 * The tunnel's checkout start: step 1 tracking, user attached to the order, then the Global-e
 * checkout or the first checkout step (see basketValidateCoroutine).
 */
class TunnelCheckoutNavigation : CheckoutNavigation {
    override suspend fun start(basket: Basket, account: ConnectedConfState, cartState: CartState) =
        basketValidateCoroutine(basket, account, cartState)

    override fun reductions(account: ConnectedConfState, cartState: CartState): app.screens2.StackScreen<*> =
        PromoCodes(cartState, account)
}
