package app.flows

import app.cache2.DataSource
import app.cache2.TimedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.stateIn

/**
 * Follows [flow] in [scope], each of its values turned into a flow by [transform] (the latest one
 * only), and keeps the last value as a data source. It starts with [initial]; a null value means
 * "none yet" and [DataSource.get] waits for the next non-null one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <A, B : Any> mapToState(
    scope: CoroutineScope,
    flow: Flow<A>,
    initial: B?,
    transform: (A) -> Flow<B?>,
): DataSource<B> {
    val state = MutableStateFlow(initial?.let { TimedValue(System.currentTimeMillis(), it) })
    scope.launch {
        flow.flatMapLatest(transform).collect { value ->
            state.value = value?.let { TimedValue(System.currentTimeMillis(), it) }
        }
    }
    return object : DataSource<B> {
        override fun asFlow(): Flow<TimedValue<B>?> = state
        override fun currentValue(): TimedValue<B>? = state.value
        override suspend fun cachedValue(): B? = state.value?.value
        override suspend fun get(): B = state.filterNotNull().first().value
    }
}

/**
 * Follows [flow] in [scope], each of its values turned into a data source by [transform] (the
 * latest one only), as a state that starts with [initial]; a value [transform] turns into no
 * source keeps [initial].
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> flatMapLatestIn(
    scope: CoroutineScope,
    flow: Flow<T>,
    initial: R,
    transform: (T) -> DataSource<R>?,
): kotlinx.coroutines.flow.StateFlow<R> =
    flow.flatMapLatest { value ->
        val source = transform(value)
        if (source == null) kotlinx.coroutines.flow.flowOf(initial)
        else kotlinx.coroutines.flow.flow { source.asFlow().collect { timed -> if (timed != null) emit(timed.value) } }
    }.stateIn(scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, initial)
