package app.cache2

import kotlinx.coroutines.flow.Flow

/** A value loaded on demand and cached with its load time; observers follow [asFlow]. */
interface DataSource<D> {
    fun asFlow(): Flow<TimedValue<D>?>

    fun currentValue(): TimedValue<D>?

    suspend fun cachedValue(): D?

    /** The cached value while fresh, else a new load. */
    suspend fun get(): D
}
