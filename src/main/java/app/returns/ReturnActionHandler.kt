/*
 * Serves a return session. The bm orders state is the session's paginated source and the bm
 * returns cache entry is its target. Starting a session sends the return id to the relay remote,
 * along with the connected country and connection.
 */
package app.returns

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import state.ConnectedConfState
import app.pagination.PaginatedData
import app.cache2.CacheNamespace

class ReturnActionHandler (
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState,
):
    ReturnSessionRepository, CoroutineScope
{


    // Both are read once, when the handler is built, so later reassignments of these states on bm
    // are not picked up.
    private val sessionSource: PaginatedData<*> = connectedConfState.bm.ordersState
    private val sessionTarget: CacheNamespace.PagedCacheEntry<*> = connectedConfState.bm.returnsState
    override fun getSessionSource() = sessionSource
    override fun getSessionTarget() = sessionTarget

    override suspend fun startSession(returnId: String) {
        connectedConfState.bm.let {
            val confState = it.connectedConfState
            it.relayRemote.startReturnSession(confState.conf.country, confState.connection, returnId)
        }
    }

}
