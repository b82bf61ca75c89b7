/*
 * Callback that reruns StepDelivery.refreshModes for one mode, passing true and whether the screen
 * is editable.
 */
package app.tunnel

import com.misavo.models.delivery.Mode

class DeliveryModeApplyLambda(private val viewModel: StepDelivery, private val mode: Mode) : () -> Unit {
    override fun invoke() {
        StepDelivery.refreshModes(
            mode,
            viewModel,
            true,
            !viewModel.readOnly,
        )
    }
}
