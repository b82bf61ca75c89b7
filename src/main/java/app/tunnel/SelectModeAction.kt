/*
 * A no-argument callback that applies the stored mode to the delivery step through
 * StepDelivery.applyMode.
 */
package app.tunnel

import com.misavo.models.delivery.Mode

class SelectModeAction(
    private val delivery: StepDelivery,
    private val mode: Mode
): () -> Unit {
    override fun invoke() {
        StepDelivery.applyMode(mode, delivery, false)
    }
}
