/*
 * Exposes a given coroutine context as a scope; releasing it does nothing.
 */
package app.screens

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CoroutineHolder(
    override val coroutineContext: CoroutineContext
):
    CoroutineScope, ActionBarBinding {
    override fun release() {}
}
