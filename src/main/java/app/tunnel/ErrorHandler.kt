/*
 * Reports an error to StepDelivery, then republishes its current sections.
 */
package app.tunnel

class ErrorHandler(private val model: StepDelivery) : (Exception) -> Unit {
  override fun invoke(error: Exception) {
    model.handleError(error, null)
    model.deliveryListState.publish(model.sections)
  }
}
