package app.cart

class ReturnableOrdersLambda(private val userLocalizedBM: UserLocalizedBMImpl) : suspend () -> List<com.misavo.models.returns.ReturnableOrder> {

  /**
   * Returns the returnable orders for the cart's country and the session user.
   */
  override suspend operator fun invoke() = userLocalizedBM.relayRemote.getReturnableOrders(
    country = userLocalizedBM.connectedConfState.cart.country,
    sessionUser = userLocalizedBM.connectedConfState.session
  )

}
