package app.tunnel

import com.misavo.models.delivery.Mode

// Callback bound to one delivery mode.
internal class ModeSelectAction(
    private val screen: StepDelivery,
    private val mode: Mode,
) : () -> Unit {

    /**
     * Always passes true as the third argument for this mode's dialog.
     */
    override fun invoke() {
        StepDelivery.showDeliveryDialog(mode, screen, true)
    }
}
