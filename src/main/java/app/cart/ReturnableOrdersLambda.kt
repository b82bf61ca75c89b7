/*
 * Loads the returnable orders for the connected cart's country and session as a callable suspend
 * function.
 */
package app.cart

class ReturnableOrdersLambda(private val userLocalizedBM: UserLocalizedBMImpl) : suspend () -> List<com.misavo.models.returns.ReturnableOrder> {

  /**
   * Only the List type is checked at runtime; its element types are not.
   */
  override suspend operator fun invoke() = @Suppress("UNCHECKED_CAST")
  (userLocalizedBM.returnServices.getReturnableOrders(
    userLocalizedBM.connectedConfState.cart.country,
    userLocalizedBM.connectedConfState.session
  ) as List<com.misavo.models.returns.ReturnableOrder>)

}
