package app.tunnel

import com.misavo.models.delivery.Mode
import kotlinx.coroutines.CoroutineScope

/** Selects [mode] in the delivery selection of [step]. */
internal class SelectDeliveryModeTask(private val step: DeliveryStepBase, private val mode: Mode) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        step.repository.selectMode(mode)
    }
}
