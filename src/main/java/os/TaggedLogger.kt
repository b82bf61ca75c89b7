package os

/**
 * Wraps a shared logger; every call sets its tag first, and nothing is logged while enabled is
 * false.
 */
open class TaggedLogger(val tag: String) {
    var enabled = true

    fun logInfo(message: String) {
        if (enabled) {
            nt.a_2.a.f(tag)
            nt.a_2.a.a(message)
        }
    }

    fun logError(str: String?, e: Throwable) {
        if (enabled) {
            nt.a_2.a.f(tag)
            // Logs a new Throwable with e as its cause, so the logged stack trace is captured
            // here.
            nt.a_2.a.b(Throwable(e), str)
        }
    }

    fun logDebug(message: String) {
        if (enabled) {
            nt.a_2.a.f(tag)
            nt.a_2.a.c(message)
        }
    }
}
