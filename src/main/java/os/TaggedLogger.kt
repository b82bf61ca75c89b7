/*
 * Forwards messages to Timber under a fixed tag at info, error or debug level; setting enabled to
 * false drops all three.
 */
package os

open class TaggedLogger(val tag: String) {
    var enabled = true

    fun logInfo(message: String) {
        if (enabled) {
            timber.log.Timber.tag(tag)
            timber.log.Timber.i(message)
        }
    }

    fun logError(str: String?, e: Throwable) {
        if (enabled) {
            timber.log.Timber.tag(tag)
            // Wraps e in a new Throwable, so the logged trace starts here with e as its cause.
            timber.log.Timber.e(Throwable(e), str)
        }
    }

    fun logDebug(message: String) {
        if (enabled) {
            timber.log.Timber.tag(tag)
            timber.log.Timber.d(message)
        }
    }
}
