/*
 * Keeps the latest value and its timestamp in a state flow, and get reloads through refresh when
 * there is no value or it is at least timeoutMillis old. Subclasses supply refresh and storeValue,
 * and a mutex lets only one get check and reload at a time.
 */
package app.cache2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.minutes

abstract class TimedCache<D> : DataSource<D> {
    protected val flow = MutableStateFlow<TimedValue<D>?>(null)

    protected open val timeoutMillis = 5.minutes.inWholeMilliseconds

    /**
     * Serializes concurrent loads of this cache.
     */
    private val mutex = Mutex()

    /**
     * Refresh the cache, even if it hasn't expired yet.
     */
    abstract suspend fun refresh(): TimedValue<D>

    protected abstract fun storeValue(value: TimedValue<D>)

    override fun asFlow(): Flow<TimedValue<D>?> {
        return flow
    }

    override fun currentValue(): TimedValue<D>? {
        return flow.value
    }

    override suspend fun cachedValue(): D? {
        return flow.value?.value
    }

    fun cacheValue(value: D) {
        storeValue(TimedValue(System.currentTimeMillis(), value))
    }

    override suspend fun get(): D {
        // Read before waiting on the lock, so time spent queued does not add to the value's age.
        val expirationTime = System.currentTimeMillis()

        mutex.withLock {
            val currentValue = currentValue()
            if (currentValue == null) {
                return refresh().also { flow.value = it }.value
            }

            val valueAge = expirationTime - currentValue.timestamp
            // With the default of five minutes, a value 299999 ms old is returned as is and one
            // 300000 ms old is reloaded.
            return if (valueAge >= timeoutMillis) {
                refresh().also { flow.value = it }.value
            } else {
                currentValue.value
            }
        }
    }
}
