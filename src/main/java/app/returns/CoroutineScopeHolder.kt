/*
 * Exposes the connected configuration's returnable-orders cache as the returns source. The same
 * cache is handed out raw through getTabsRef, and typed as a list of ReturnableOrder for orders()
 * and loadOrders().
 */
package app.returns

import app.cache2.CacheNamespace
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import com.misavo.models.returns.ReturnableOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class CoroutineScopeHolder(
    override val coroutineContext: CoroutineContext,
    connectedConfState: ConnectedConfState,
) : ReturnTabsHolder, SelectOrderSource, CoroutineScope {
    private val tabsRef: CacheNamespace.SerialCache<*> = connectedConfState.bm.returnableOrdersCache

    override fun getTabsRef() = tabsRef

    @Suppress("UNCHECKED_CAST")
    private val orders get() = tabsRef as CacheNamespace.SerialCache<List<ReturnableOrder>>

    /**
     * Null cache entries are dropped, so collectors see only loaded lists.
     */
    override fun orders(): Flow<List<ReturnableOrder>> = orders.asFlow().filterNotNull().map { it.value }

    override suspend fun loadOrders(): List<ReturnableOrder> = orders.get()
}
