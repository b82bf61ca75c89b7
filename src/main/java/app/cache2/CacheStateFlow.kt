package app.cache2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * A loaded value as a flow: [value] is the current one, [latest] tells when it was loaded (null
 * before the first load), [refresh] loads it again and [loading] is true while a load runs.
 */
interface CacheStateFlow<T> : Flow<T> {
    val value: T
    val loading: StateFlow<Boolean>

    fun latest(): Entry<T>?

    suspend fun refresh()

    /** A loaded value and the time it was loaded (epoch ms). */
    class Entry<T>(val value: T, val updatedAt: Long)
}
