/*
 * Coroutine scope that runs its coroutines in the context passed at construction.
 */
package app.returns

import kotlin.coroutines.CoroutineContext
import state.ConnectedConfState
import kotlinx.coroutines.CoroutineScope

class ReturnsCoroutineScope(
    override val coroutineContext: CoroutineContext,
    connectedConfState: ConnectedConfState
) : CoroutineScope
