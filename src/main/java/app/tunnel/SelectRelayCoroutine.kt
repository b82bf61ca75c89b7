/*
 * Previews the given delivery mode through the delivery step's state flow.
 */
package app.tunnel

import com.misavo.models.delivery.Mode

internal suspend fun StepDelivery.selectRelayCoroutine(mode: Mode) {
    stateFlow.previewMode(mode)
}
