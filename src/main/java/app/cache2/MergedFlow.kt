package app.cache2

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Two data sources seen as one source of pairs; the pair carries the older of the two load times
 * and is there only once both sources have a value.
 */
class MergedFlow<A, B>(
    private val firstSource: DataSource<A>,
    private val secondSource: DataSource<B>,
) : DataSource<Pair<A, B>> {

    private fun merge(first: TimedValue<A>?, second: TimedValue<B>?): TimedValue<Pair<A, B>>? =
        if (first != null && second != null) {
            TimedValue(minOf(first.timestamp, second.timestamp), Pair(first.value, second.value))
        } else {
            null
        }

    override fun asFlow(): Flow<TimedValue<Pair<A, B>>?> =
        combine(firstSource.asFlow(), secondSource.asFlow()) { a, b -> merge(a, b) }

    override fun currentValue(): TimedValue<Pair<A, B>>? =
        merge(firstSource.currentValue(), secondSource.currentValue())

    override suspend fun cachedValue(): Pair<A, B>? {
        val first = firstSource.cachedValue() ?: return null
        val second = secondSource.cachedValue() ?: return null
        return Pair(first, second)
    }

    /** Both values, read concurrently. */
    override suspend fun get(): Pair<A, B> = coroutineScope {
        val first = async { firstSource.get() }
        val second = async { secondSource.get() }
        Pair(first.await(), second.await())
    }
}

/** Follows the source until the caller is cancelled, keeping its flow observed. */
suspend fun <D> DataSource<D>.collect() {
    asFlow().collect { }
}
