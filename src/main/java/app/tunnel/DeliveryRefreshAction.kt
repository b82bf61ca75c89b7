/*
 * Callback that selects the first of the given delivery modes by launching SelectDeliveryModeTask
 * in the step's scope.
 */
package app.tunnel

import com.misavo.models.delivery.Mode

class DeliveryRefreshAction(
    private val step: DeliveryStepBase,
    private val modes: List<Mode>
) : Function0<Unit> {
    override fun invoke() {
        // modes must be non-empty, since first() throws on an empty list.
        val mode = modes.first()
        step.launch(SelectDeliveryModeTask(step, mode))
    }
}
