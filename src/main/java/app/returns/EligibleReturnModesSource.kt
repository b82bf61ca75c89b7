/*
 * Asks the relay remote for the eligible return modes of one order, using the country and
 * connection of the currently connected configuration.
 */
package app.returns

import com.misavo.models.returns.EligibleOrderReturnModes
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import state.ConnectedConfState

class EligibleReturnModesSource(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState
) : EligibilityRepository, CoroutineScope {
    override suspend fun fetchEligibility(orderReference: String): EligibleOrderReturnModes? {
        connectedConfState.bm.connectedConfState.let {
            return connectedConfState.bm.relayRemote.getEligibleReturnModes(it.conf.country, it.connection, orderReference)
        }
    }

}
