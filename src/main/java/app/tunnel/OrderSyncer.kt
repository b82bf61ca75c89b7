/*
 * A Refreshable scope over the stored connected configuration. load asks its orders pager for the
 * next page and does nothing when any link in the chain is null. reset drops the whole
 * configuration.
 */
package app.tunnel

import com.misavo.states.StateStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class OrderSyncer(coroutineContext: CoroutineContext) : Refreshable, CoroutineScope {
    override val coroutineContext = coroutineContext

    override suspend fun load() {
        StateStore.get().connectedConf?.bm?.ordersPager?.loadNext()
    }

    override fun reset() {
        StateStore.get().connectedConf = null
    }
}
