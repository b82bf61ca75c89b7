/*
 * When run, clears the given delivery mode in stepDelivery's delivery repository.
 */
package app.tunnel

import com.misavo.models.delivery.Mode

private class LastMinuteDeliveryCoroutine(
    private val stepDelivery: StepDelivery,
    private val mode: Mode,
) {
    suspend fun run() {
        stepDelivery.deliveryRepository.clearMode(mode)
    }
}
