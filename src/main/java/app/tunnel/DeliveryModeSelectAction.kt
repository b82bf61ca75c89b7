/*
 * Callback that refreshes its delivery step with refresh(true) when invoked.
 */
package app.tunnel

class DeliveryModeSelectAction(
    private val step: DeliveryStepBase
) : Function0<Unit> {
    override fun invoke() {
        step.refresh(true)
    }
}
