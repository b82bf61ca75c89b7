package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/** Same as the flow [transform] gives for each value of [flow], as a state flow in [scope]. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <S, T> flatMapLatestState(
    scope: CoroutineScope,
    flow: StateFlow<S>,
    initial: T,
    transform: (S) -> Flow<T>?,
): StateFlow<T> = flow.flatMapLatest { transform(it) ?: flowOf(initial) }.stateIn(scope, SharingStarted.Eagerly, initial)
