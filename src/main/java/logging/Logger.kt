package logging

import timber.log.Timber

/** The app's log: debug/log lines by tag, errors with their exception (ERROR reaches Crashlytics via CrashReportingTree). */
object Logger {
    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Timber.tag(tag).i(message)
    }

    @JvmStatic
    fun error(message: String?, throwable: Throwable?) {
        Timber.e(throwable, message ?: throwable?.message ?: "")
    }
}
