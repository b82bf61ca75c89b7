package app.tunnel

import com.misavo.models.delivery.Mode

private class HomeDeliverySelection(
    private val stepDelivery: StepDelivery,
    private val mode: Mode,
) {
    /**
     * Resets this mode in the delivery repository and suspends until that call returns.
     */
    suspend fun run() {
        stepDelivery.deliveryRepository.resetMode(mode)
    }
}
