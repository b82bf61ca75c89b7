package app.cache2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A value its owner sets with [update] and screens observe, with the time it was set (given by
 * [timestamp] for the initial value, else now).
 */
class SecondDataSource<T>(
    initialValue: T,
    timestamp: Long?,
) : DataSource<T> {

    private val flow = MutableStateFlow(TimedValue(timestamp ?: System.currentTimeMillis(), initialValue))

    fun update(value: T) {
        flow.value = TimedValue(System.currentTimeMillis(), value)
    }

    fun current(): TimedValue<T> = flow.value

    override fun asFlow(): Flow<TimedValue<T>?> = flow

    override fun currentValue(): TimedValue<T> = flow.value

    override suspend fun cachedValue(): T = flow.value.value

    override suspend fun get(): T = flow.value.value
}
