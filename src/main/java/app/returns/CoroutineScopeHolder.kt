package app.returns

import app.cache2.CacheNamespace
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CoroutineScopeHolder(
    override val coroutineContext: CoroutineContext,
    connectedConfState: ConnectedConfState,
) : ReturnTabsHolder, CoroutineScope {
    /**
     * The tabs reference is taken from the config once, at construction.
     */
    private val tabsRef: CacheNamespace.SerialCache<*> = connectedConfState.config.tabs

    override fun getTabsRef() = tabsRef
}
