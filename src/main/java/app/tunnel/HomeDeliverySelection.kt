package app.tunnel

import com.misavo.models.delivery.Mode

class HomeDeliverySelection(
    private val stepDelivery: StepDelivery,
    private val mode: Mode,
) {
    /** As launched by the mode rows: the third argument (the caller's continuation) is not used. */
    constructor(stepDelivery: StepDelivery, mode: Mode, continuation: Any?) : this(stepDelivery, mode)

    /**
     * Resets this mode in the delivery repository and suspends until that call returns.
     */
    suspend fun run() {
        stepDelivery.deliveryRepository.resetMode(mode)
    }
}
