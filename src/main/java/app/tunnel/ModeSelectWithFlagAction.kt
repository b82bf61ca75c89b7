package app.tunnel

import com.misavo.models.delivery.Mode

class ModeSelectWithFlagAction(
    private val screen: StepDelivery,
    private val mode: Mode,
) : () -> Unit {

    /**
     * readOnly is read on each invocation, not when the action is built.
     */
    override fun invoke() {
        // The last flag is the inverse of readOnly.
        StepDelivery.refreshModes(mode, screen, true, !screen.readOnly)
    }
}
