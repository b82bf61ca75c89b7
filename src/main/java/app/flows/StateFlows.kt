package app.flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * State derived from [flow], alive as long as [scope]: starts at [initial], then holds
 * [transform] of each value.
 */
fun <T, R> mapState(scope: CoroutineScope, flow: Flow<T>, initial: R, transform: (T) -> R): StateFlow<R> =
    app.flow.mapState(scope, flow, initial, transform)
