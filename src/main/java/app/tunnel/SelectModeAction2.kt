/*
 * Callback that launches a SelectStoreCoroutine for the chosen delivery mode on the delivery
 * step's scope.
 */
package app.tunnel

import app.screens2.CoroutineLauncher
import com.misavo.models.delivery.Mode

class SelectModeAction2(private val presenter: StepDelivery, private val mode: Mode) :
    () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(presenter, block = SelectStoreCoroutine(presenter, mode))
    }

}
