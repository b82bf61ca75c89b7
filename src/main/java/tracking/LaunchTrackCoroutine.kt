package tracking

import logging.Logger

/**
 * Runs a suspending tracking block and logs, rather than rethrows, any Exception it throws.
 */
internal suspend fun launchTrackCoroutine(block: suspend () -> Unit) {
    try {
        block()
    } catch (ex: Exception) {
        Logger.error("Problème au launch de track segment", ex)
    }
}
