package app.returns

import kotlinx.coroutines.CoroutineScope
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext

/**
 * The returns' remote source of a connected screen: its coroutine scope and the connected
 * configuration its requests are made with.
 */
class ReturnRemoteDataSource(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState
) : CoroutineScope
