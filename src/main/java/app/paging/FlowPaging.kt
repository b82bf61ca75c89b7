package app.paging

import app.cache2.CacheProvider
import app.cache2.CacheStore
import app.cache2.Paged
import app.cache2.TimedValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer

/**
 * Pagers of one [namespace]: each keeps its pages, with the first page's load time, in a
 * [PageCache] (kotlinx JSON); they expire [expirationTime] ms after that load (never when null).
 */
class FlowPaging(
    val namespace: String?,
    val expirationTime: Long?,
) {
    inner class Pager<T>(
        name: String,
        serializer: KSerializer<T>,
        private val cache: PageCache,
        startKey: Long?,
        internal val loader: suspend (Int, Int) -> List<T>,
    ) {
        private val key = CacheStore.keyOf(namespace, name)
        private val entrySerializer = TimedValue.serializer(Paged.serializer(serializer))

        /** Index of the first page, 0 unless a start key is given. */
        internal val firstPage: Int = (startKey ?: 0L).toInt()

        internal val pageSize = PAGE_SIZE

        /** Serializes the page loads. */
        internal val mutex = Mutex()

        private var entry: TimedValue<Paged<T>>? = cache.store[key]?.let { text ->
            runCatching { CacheProvider.json.decodeFromString(entrySerializer, text) }.getOrNull()
        }

        internal val state = MutableStateFlow(Loadable(entry?.value?.items, entry?.timestamp ?: 0L))

        val flow: StateFlow<Loadable<List<T>>> get() = state

        val timestamp: Long get() = entry?.timestamp ?: 0L

        fun currentState(): Loadable<List<T>> = state.value

        /** The pages loaded so far, or null when nothing is loaded. */
        fun current(): Paged<T>? = entry?.value

        /** Replaces the loaded pages, keeping their load time. */
        fun set(paged: Paged<T>) {
            store(TimedValue(entry?.timestamp ?: System.currentTimeMillis(), paged))
        }

        internal fun store(value: TimedValue<Paged<T>>?) {
            entry = value
            if (value == null) {
                cache.store.remove(key)
                state.value = Loadable(null, 0L)
            } else {
                cache.store.put(key, CacheProvider.json.encodeToString(entrySerializer, value))
                state.value = Loadable(value.value.items, value.timestamp)
            }
        }

        /** True when nothing is loaded or the pages are older than [maxAge] (else the expiration time). */
        fun isExpired(maxAge: Long?): Boolean {
            val current = entry ?: return true
            val limit = maxAge ?: expirationTime ?: return false
            return System.currentTimeMillis() - current.timestamp >= limit
        }
    }

    companion object {
        const val PAGE_SIZE = 12
    }
}

/** Loads the first page again; the pages after it are dropped. */
suspend fun <T> FlowPaging.Pager<T>.refreshPages() {
    mutex.withLock {
        state.value = state.value.copy(loading = true, error = null)
        try {
            val items = loader(firstPage, pageSize)
            store(TimedValue(System.currentTimeMillis(), Paged(firstPage + 1, items)))
        } catch (e: Throwable) {
            state.value = state.value.copy(loading = false, error = e)
            throw e
        }
    }
}

/** Appends the next page; loads the first one when nothing is loaded or the pages expired. */
suspend fun <T> FlowPaging.Pager<T>.loadNextPage() {
    if (isExpired(null)) {
        refreshPages()
        return
    }
    mutex.withLock {
        val current = current() ?: return
        state.value = state.value.copy(loading = true, error = null)
        try {
            val items = loader(current.cursor, pageSize)
            set(Paged(current.cursor + 1, current.items + items))
        } catch (e: Throwable) {
            state.value = state.value.copy(loading = false, error = e)
            throw e
        }
    }
}

/** Forgets the loaded pages. */
suspend fun <T> FlowPaging.Pager<T>.clearPages() {
    mutex.withLock { store(null) }
}
