package app.screens

import app.cart.CartBusiness
import com.google.firebase.perf.util.a_2
import com.misavo.models.config.Country
import com.misavo.states.AppStates
import state.ApiSession
import state.CartState
import state.RootState
import store.api.CartApi

/** The app state the session belongs to. */
val ApiSession.state: RootState get() = AppStates.get()

/** The cart service of the injector. */
val CartBusiness.cartApi: CartApi get() = a_2.a!!.get(CartApi::class)

/** Links the cart [cartId] to the signed-in user of [session]. */
suspend fun CartApi.attachUser(country: Country, session: ApiSession, cartId: String) =
    authenticate(country, session, cartId)

/** The cart's id (its encrypted id), as the cart service takes it. */
val CartState.id: String get() = cartId
