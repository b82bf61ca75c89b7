/*
 * Creates returns and fetches return slots through the connected configuration's services, acting
 * as a coroutine scope on the given context.
 */
package app.returns

import state.ConnectedConfState
import com.misavo.models.returns.Return
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.Slot
import com.misavo.screens.account.returns.DHLAddress
import com.misavo.screens.account.returns.NewReturn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate

class ReturnSlotRepository(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState,
): ReturnCreator, CoroutineScope {
    override suspend fun createReturn(nr: NewReturn): Return =
        connectedConfState.services.createReturn(nr)
    /**
     * Requests slots with the session id and user id, then groups them by each start instant's
     * date; for example, slots at 09:00 and 14:00 on one day share one key. Dates with no slots do
     * not appear in the map.
     */
    override suspend fun getSlots(
        mode: ReturnMode,
        address: DHLAddress,
    ): Map<LocalDate, List<Slot>> {
        val services = connectedConfState.services
        // The session and account come from the services' own conf state, not from the
        // constructor's connectedConfState.
        val confState = services.connectedConfState
        return services.relayRemote.getDHLSlots(
            sid = confState.sid,
            userId = confState.account.userId,
            mode = mode,
            address = address,
        ).slots.groupBy { it.startInstant.date }
    }
}
