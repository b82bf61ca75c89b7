package app.cache2

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

class CombinedSKData(
    private val firstSource: CacheNamespace.ValueCache,
    private val secondSource: SecondDataSource,
    private val thirdSource: DataSource<Any>
) : DataSource<Triple<Any?, Any?, Any?>> {
    companion object {
        // the combined value carries the oldest of the three timestamps
        fun combine(
            first: TimedValue<*>?,
            second: TimedValue<*>?,
            third: TimedValue<*>?
        ): TimedValue<Triple<Any?, Any?, Any?>>? {
            // A null from any source gives null. Timestamps 100, 40 and 70 give 40.
            return if (first != null && second != null && third != null) {
                TimedValue(
                    value = Triple(first.value, second.value, third.value),
                    timestamp = minOf(minOf(first.timestamp, second.timestamp), third.timestamp)
                )
            } else {
                null
            }
        }
    }

    override suspend fun get(): Triple<Any?, Any?, Any?> = super.get()

    /**
     * Lazy, so the smallest source delay is read once on first access. Later changes to a source's
     * delay are not seen.
     */
    override val delay: Long by lazy {
        minOf(firstSource.delay, secondSource.delay, thirdSource.delay)
    }

    /**
     * The three updates run concurrently. If any of them throws, coroutineScope cancels the other
     * two and rethrows, so a partial triple is never returned.
     */
    override suspend fun update(): Triple<Any?, Any?, Any?> = coroutineScope {
        val first = async { firstSource.update() }
        val second = async { secondSource.update() }
        val third = async { thirdSource.update() }
        return@coroutineScope Triple(first.await(), second.await(), third.await())
    }

    override fun flow(): Flow<TimedValue<Triple<Any?, Any?, Any?>>> {
        return flow
    }

    /**
     * Built once and shared by every flow() call.
     */
    private val flow by lazy {
        // emits only once every source has a value
        val firstFlow = firstSource.flow()
        val secondFlow = secondSource.flow()
        val thirdFlow = thirdSource.flow()
        return@lazy combineTransform(firstFlow, secondFlow, thirdFlow) { a, b, c ->
            val next = combine(a, b, c)
            if (next != null) {
                emit(next)
            }
        }
    }

    override suspend fun getWithTimestamp(timestamp: Long?): Triple<Any?, Any?, Any?> {
        return coroutineScope {
            // Every source gets the same timestamp.
            val first = async { firstSource.getWithTimestamp(timestamp) }
            val second = async { secondSource.getWithTimestamp(timestamp) }
            val third = async { thirdSource.getWithTimestamp(timestamp) }
            return@coroutineScope Triple(first.await(), second.await(), third.await())
        }

    }

    override fun current(): TimedValue<Triple<Any?, Any?, Any?>>? {
        return combine(firstSource.current(), secondSource.current(), thirdSource.current())
    }

    override suspend fun fallBackValue(): Triple<Any?, Any?, Any?>? {
        // Fallbacks are fetched one after another, and all three are fetched even if an earlier
        // one is null.
        val firstFallback = firstSource.fallBackValue()
        val secondFallback = secondSource.fallBackValue()
        val thirdFallback = thirdSource.fallBackValue()
        return if (firstFallback != null && secondFallback != null && thirdFallback != null) {
            Triple(firstFallback, secondFallback, thirdFallback)
        } else {
            null
        }
    }
}
