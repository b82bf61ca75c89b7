package app.tunnel

import com.misavo.models.delivery.Mode

class ElectronicModeCoroutine(
    private val stepDelivery: StepDelivery,
    private val mode: Mode
) {
    /** As launched by the mode rows: the third argument (the caller's continuation) is not used. */
    constructor(stepDelivery: StepDelivery, mode: Mode, continuation: Any?) : this(stepDelivery, mode)

    /**
     * Only forwards the chosen delivery mode to the repository; nothing else changes here.
     */
    suspend fun run() {
        stepDelivery.repository.selectMode(mode)
    }
}
