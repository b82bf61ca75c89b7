package app.cache2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A value loaded on demand and cached with its load time; observers follow [asFlow]. */
interface DataSource<D> {
    fun asFlow(): Flow<TimedValue<D>?>

    fun currentValue(): TimedValue<D>?

    suspend fun cachedValue(): D?

    /** The cached value while fresh, else a new load. */
    suspend fun get(): D
}

/** This source with each value passed through [transform]; load times are kept. */
fun <A, B> DataSource<A>.map(transform: (A) -> B): DataSource<B> {
    val source = this
    return object : DataSource<B> {
        override fun asFlow(): Flow<TimedValue<B>?> =
            source.asFlow().map { it?.let { timed -> TimedValue(timed.timestamp, transform(timed.value)) } }

        override fun currentValue(): TimedValue<B>? =
            source.currentValue()?.let { TimedValue(it.timestamp, transform(it.value)) }

        override suspend fun cachedValue(): B? = source.cachedValue()?.let(transform)

        override suspend fun get(): B = transform(source.get())
    }
}
