/*
 * Calls StepDelivery.refreshModes for the captured mode, with flags false and true.
 */
package app.tunnel

import com.misavo.models.delivery.Mode

class ModeApplyAction(private val model: StepDelivery, private val mode: Mode) : () -> Unit {
  override fun invoke() {
    StepDelivery.refreshModes(mode, model, false, true)
  }
}
