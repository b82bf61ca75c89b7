package app.cache2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A value loaded by [load], kept in memory. The first collector starts the first load; later
 * loads happen on [refresh] only. A failed load keeps the previous value and is rethrown to the
 * caller of refresh.
 */
class LoadedStateFlow<T>(private val initial: T, private val load: suspend () -> T) : CacheStateFlow<T> {

    private val entry = MutableStateFlow<CacheStateFlow.Entry<T>?>(null)
    private val loadingState = MutableStateFlow(false)
    private val mutex = Mutex()

    override val value: T get() = entry.value?.value ?: initial

    override val loading: StateFlow<Boolean> get() = loadingState

    override fun latest(): CacheStateFlow.Entry<T>? = entry.value

    override suspend fun refresh() {
        mutex.withLock {
            loadingState.value = true
            try {
                entry.value = CacheStateFlow.Entry(load(), System.currentTimeMillis())
            } finally {
                loadingState.value = false
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        entry.onStart { if (entry.value == null) runCatching { refresh() } }
            .map { it?.value ?: initial }
            .collect(collector)
    }
}
