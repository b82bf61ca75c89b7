package app.tunnel

import com.misavo.models.delivery.Mode

class ElectronicModeCoroutine(
    private val stepDelivery: StepDelivery,
    private val mode: Mode
) {
    /**
     * Only forwards the chosen delivery mode to the repository; nothing else changes here.
     */
    suspend fun run() {
        stepDelivery.repository.selectMode(mode)
    }
}
