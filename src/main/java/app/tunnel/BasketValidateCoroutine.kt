/*
 * Validates the basket step. It logs a virtual page view when the store has a cart page, then
 * navigates either to a web checkout for a returned URL or to the step the router places after the
 * basket.
 */
package app.tunnel

import state.CartState
import state.CartStateDef
import state.ConnectedConfState
import state.ConnectedConfStateDef

internal suspend fun basketValidateCoroutine(
    basket: Basket,
    connectedConfState: ConnectedConfState?,
    cartState: CartState?,
) {
    val page = basket.basketStore.observeCart().get()
    if (page != null) {
        basket.trackerOf().r(1, "Page panier", "Virtual Page View", page, null)
    }

    // Both states must be non-null Def instances here, or these casts throw.
    val deletedUrl = basket.basketStore.getItemLabel(
        connectedConfState as ConnectedConfStateDef,
        cartState as CartStateDef,
    )
    if (deletedUrl != null) {
        basket.navigateTo(GlobalECheckoutWeb(deletedUrl))
    } else {
        val next = TunnelStepRouter(connectedConfState, cartState).afterBasket()
        basket.navigateTo(next)
    }
}
