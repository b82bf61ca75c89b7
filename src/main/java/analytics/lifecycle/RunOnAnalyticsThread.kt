package analytics.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs [block] in the scope it is started from.
 * @property block The suspending work to run.
 */
class RunOnAnalyticsThread(
    private val block: suspend () -> Unit,
) {
    /**
     * block runs in the caller's coroutine context; nothing here switches dispatcher or thread.
     */
    suspend operator fun invoke(scope: CoroutineScope) = block()
}
