/*
 * Callback that switches the delivery step to the captured mode inside a coroutine started through
 * the step's launchCoroutine.
 */
package app.tunnel

import com.misavo.models.delivery.Mode

class DeliveryModeLaunchLambda(private val `deliveryModeLaunchLambda$viewModel`: StepDelivery, private val mode: Mode) :
    () -> Unit {
    override fun invoke() {
        `deliveryModeLaunchLambda$viewModel`.run {
            launchCoroutine {
                switchDeliveryMode(mode)
            }
        }
    }
}
