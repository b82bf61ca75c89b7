/*
 * When invoked, has StepDelivery refresh its modes using the captured delivery mode.
 */
package app.tunnel

import com.misavo.models.delivery.Mode

class SelectDeliveryModeAction(
    private val stepDelivery: StepDelivery,
    private val mode: Mode
) : () -> Unit {

    override fun invoke() {
        StepDelivery.refreshModes(mode, stepDelivery, false, true)
    }

}
