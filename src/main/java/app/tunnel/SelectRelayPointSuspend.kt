/*
 * Forwards the chosen relay point to the step's state holder, suspending until it returns.
 */
package app.tunnel

import com.misavo.models.delivery.RelayPoint

internal suspend fun selectRelayPointSuspend(model: StepDelivery, point: RelayPoint) {
  model.stateFlow.selectRelayPoint(point)
}
