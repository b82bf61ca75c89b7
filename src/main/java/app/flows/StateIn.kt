package app.flows

import app.cache2.CacheStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/**
 * The cached value [select] picks from the current value of [flow], followed in [scope]: when
 * [flow] changes, the newly selected cache is followed; without one the value is [initial].
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <S, T> stateIn(
    scope: CoroutineScope,
    flow: StateFlow<S>,
    initial: T,
    select: (S) -> CacheStateFlow<T>?,
): CacheStateFlow<T> = object : CacheStateFlow<T> {
    private val values = flow.flatMapLatest { select(it) ?: flowOf(initial) }
        .stateIn(scope, SharingStarted.Eagerly, initial)

    override val loading: StateFlow<Boolean> = flow.flatMapLatest { select(it)?.loading ?: flowOf(false) }
        .stateIn(scope, SharingStarted.Eagerly, false)

    override val value: T get() = values.value

    override fun latest(): CacheStateFlow.Entry<T>? = select(flow.value)?.latest()

    override suspend fun refresh() {
        select(flow.value)?.refresh()
    }

    override suspend fun collect(collector: FlowCollector<T>) = values.collect(collector)
}
