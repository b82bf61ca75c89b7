/*
 * joins three data sources into one source of triples, keeping the same shape as each source. get
 * and getWithTimestamp query all three sources at once and wait for every result. asFlow,
 * currentValue and cachedValue instead merge what the sources already hold, and give nothing while
 * any part is missing.
 */
package app.cache2

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

class CombinedSKData<A, B, C>(
    private val firstSource: DataSource<A>,
    private val secondSource: DataSource<B>,
    private val thirdSource: DataSource<C>
) : DataSource<Triple<A, B, C>> {
    companion object {
        // the combined value carries the oldest of the three timestamps
        fun <A, B, C> combine(
            first: TimedValue<A>?,
            second: TimedValue<B>?,
            third: TimedValue<C>?
        ): TimedValue<Triple<A, B, C>>? {
            // a missing part from any source makes the whole result null; with timestamps 5, 3 and
            // 9 the result carries 3.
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

    override suspend fun get(): Triple<A, B, C> = update()

    /**
     * inside coroutineScope a failure in one fetch cancels the other two and the exception reaches
     * the caller.
     */
    suspend fun update(): Triple<A, B, C> = coroutineScope {
        val first = async { firstSource.get() }
        val second = async { secondSource.get() }
        val third = async { thirdSource.get() }
        return@coroutineScope Triple(first.await(), second.await(), third.await())
    }

    override fun asFlow(): Flow<TimedValue<Triple<A, B, C>>?> {
        return flow
    }

    /**
     * created on the first asFlow call, then the same flow is returned to every later caller.
     */
    private val flow by lazy {
        // emits only once every source has a value
        val firstFlow = firstSource.asFlow()
        val secondFlow = secondSource.asFlow()
        val thirdFlow = thirdSource.asFlow()
        // combineTransform waits for each flow to emit once, then reruns on every new emission
        // using the latest value of the other two.
        return@lazy combineTransform(firstFlow, secondFlow, thirdFlow) { a, b, c ->
            val next = combine(a, b, c)
            if (next != null) {
                emit(next)
            }
        }
    }

    /**
     * each source receives the same timestamp, null included, and its fetch decides how to use it.
     */
    suspend fun getWithTimestamp(timestamp: Long?): Triple<A, B, C> {
        return coroutineScope {
            val first = async { firstSource.fetch(timestamp) }
            val second = async { secondSource.fetch(timestamp) }
            val third = async { thirdSource.fetch(timestamp) }
            return@coroutineScope Triple(first.await(), second.await(), third.await())
        }

    }

    override fun currentValue(): TimedValue<Triple<A, B, C>>? {
        return combine(firstSource.currentValue(), secondSource.currentValue(), thirdSource.currentValue())
    }

    /**
     * reads the three sources one after another, and still queries all three when an earlier one
     * returns null.
     */
    override suspend fun cachedValue(): Triple<A, B, C>? {
        val firstFallback = firstSource.cachedValue()
        val secondFallback = secondSource.cachedValue()
        val thirdFallback = thirdSource.cachedValue()
        return if (firstFallback != null && secondFallback != null && thirdFallback != null) {
            Triple(firstFallback, secondFallback, thirdFallback)
        } else {
            null
        }
    }
}
