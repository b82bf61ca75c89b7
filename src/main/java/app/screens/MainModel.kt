/*
 * Cart-aware model for the main screen, and a coroutine scope over the given context. At
 * construction it derives nbItemsInCart from the cart flow, using this model as the scope, and
 * getScope hands out that same flow. The other members read AppState when called. They sign in
 * with a code and then attach the user to the current cart, return the site URLs of the cart's
 * country, and look up products in the catalog.
 */
package app.screens

import app.cart.CartFlowLambda
import app.states.CartState
import app.util.SerializationErrors
import com.misavo.models.cart.Cart
import com.misavo.models.config.SiteUrls
import com.misavo.models.shop.Product
import com.misavo.states.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

class MainModel(override val coroutineContext: CoroutineContext) : ModelContract, CoroutineScope {
    val nbItemsInCart: StateFlow<Int>
    init{
        val cartBusiness = AppState.get().cartBusiness
        val cartStateFlow = cartBusiness.rootState.cartFlow
        val actionFlow = cartBusiness.cartState
        val stateFlow = SerializationErrors.mapState(
            this,
            cartStateFlow,
            null,
            CartFlowLambda(2, null)
        )
        // Total quantity of all items in the cart, 0 when there is no cart
        nbItemsInCart = SerializationErrors.map(this, stateFlow) { cart: Cart? ->
            var total = 0
            // Example: lines with quantities 2 and 3 give 5, and a cart with no lines also gives
            // 0.
            if (cart != null) {
                for (item in cart.items) {
                    total += item.quantity
                }
            }
            total
        }
    }

    override suspend fun connectWithCode(code: String) {
        AppState.get().session.connect(code)
        val cartState = AppState.get().getCartState()
        // Without a cart state the user stays signed in, but nothing is attached.
        if (cartState != null) {
            putuserOnOrder(cartState)
        }
    }

    override fun getSiteUrls(): SiteUrls? {
        val cartContext = AppState.get().getCartContext()
        return cartContext?.country?.urls
    }

    /**
     * Returns null when there is no cart context or no catalog; otherwise returns whatever
     * getProduct gives for code.
     */
    override suspend fun loadProduct(code: String?): Product? {
        val cartContext = AppState.get().getCartContext()
        if (cartContext != null) {
            val catalog  = cartContext.catalog
            if (catalog != null) {
               return catalog.getProduct(code);
            }
        }
      return null
    }

    override fun getScope(): StateFlow<Int> {
        return nbItemsInCart
    }

    override suspend fun isSignedIn(): Boolean {
        return AppState.get().authState.isSignedIn()
    }

    suspend fun putuserOnOrder(cartState: CartState) {
        // Returns without attaching when there is no API session or its state has no cart context.
        val getApiSession = AppState.get().getApiSession() ?: return
        val cartContext = getApiSession.state.getCartContext() ?: return
        val appState = AppState.get()
        appState.cartBusiness.cartApi.attachUser(
            cartContext.country,
            getApiSession,
            cartState.id
        )
    }
}
