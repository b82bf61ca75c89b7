/*
 * Wraps selecting a delivery mode as a no-argument callable. Each invoke launches a new
 * SelectRelayCoroutine, with the StepDelivery view model as launch scope and coroutine owner.
 */
package app.tunnel

import app.screens2.CoroutineLauncher
import com.misavo.models.delivery.Mode

class SetDeliveryModeAction(
    private val viewModel: StepDelivery,
    private val mode: Mode,
) : () -> Unit {

    override fun invoke() {
        CoroutineLauncher.launch(
            viewModel,
            coroutine = SelectRelayCoroutine(
                viewModel = viewModel,
                mode = mode,
                null,
            ),
        )
    }
}
