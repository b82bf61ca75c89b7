/*
 * Coroutine scope on a given context whose delays and event flows both come from the connected
 * conf's changes.
 */
package app.account

import app.account.ConnectedEventSource as EventSource
import state.ConnectedConfState as ConnectedConfSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ConnectedCoroutineScope(
    override val coroutineContext: CoroutineContext,
    val connectedConf: ConnectedConfSource,
) : DelayedFlowSource, CoroutineScope {
    /**
     * Delay is delegated to changes.delay rather than to kotlinx delay.
     */
    override suspend fun awaitDelay(millis: Long) {
        connectedConf.changes.delay(millis)
    }

    override fun eventFlow(): EventSource =
        connectedConf.changes.asEventFlow(filterHead = true)
}
