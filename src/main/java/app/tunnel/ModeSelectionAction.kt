/*
 * Each call launches a new ElectronicModeCoroutine for the captured model and mode through
 * CoroutineLauncher.
 */
package app.tunnel

import app.screens2.CoroutineLauncher
import com.misavo.models.delivery.Mode

internal class ModeSelectionAction(private val model: StepDelivery, private val mode: Mode) : () -> Unit {
  override fun invoke() {
    CoroutineLauncher.launch(model, null, null, ElectronicModeCoroutine(model, mode, null))
  }
}
