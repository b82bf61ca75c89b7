package app.flow

import app.cache2.EventSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * State derived from [flow], alive as long as [scope]: starts at [initial], then holds
 * [transform] of each value.
 */
fun <T, R> mapState(scope: CoroutineScope, flow: Flow<T>, initial: R, transform: (T) -> R): StateFlow<R> =
    flow.map(transform).stateIn(scope, SharingStarted.Eagerly, initial)

/** [transform] of each value of [flow] as a state of this scope, started as [started] says. */
fun <T, R> CoroutineScope.selectIn(flow: StateFlow<T>, started: SharingStarted, transform: (T) -> R): StateFlow<R> =
    flow.map(transform).stateIn(this, started, transform(flow.value))

/** Each value of this flow as an event; with [filterHead] the value current at subscription is skipped. */
fun <T> Flow<T>.asEventFlow(filterHead: Boolean = false): EventSource =
    (if (filterHead) drop(1) else this).map { }
