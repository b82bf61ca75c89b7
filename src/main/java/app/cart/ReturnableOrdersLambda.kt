package app.cart

class ReturnableOrdersLambda(private val userLocalizedBM: UserLocalizedBMImpl) {

  /**
   * Returns the returnable orders for the cart's country and the session user.
   */
  suspend operator fun invoke() = userLocalizedBM.relayRemote.getReturnableOrders(
    country = userLocalizedBM.connectedConfState.cart.country,
    sessionUser = userLocalizedBM.connectedConfState.session
  )

}
