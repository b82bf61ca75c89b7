/*
 * A coroutine body that selects the stored mode on the delivery step's model; the scope argument
 * is not used.
 */
package app.tunnel

import com.misavo.models.delivery.Mode

import kotlinx.coroutines.CoroutineScope

class SelectStoreCoroutine(
    private val delivery: StepDelivery,
    private val mode: Mode
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delivery.deliveryModel.selectMode(mode)
    }
}
