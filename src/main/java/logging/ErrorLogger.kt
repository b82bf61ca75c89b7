package logging

/** Error reporting entry used at start and by services: every call logs the error at ERROR level. */
object ErrorLogger {
    @JvmStatic
    fun error(message: String?, throwable: Throwable?) = Logger.error(message, throwable)

    @JvmStatic
    fun log(message: String?, throwable: Throwable?) = Logger.error(message, throwable)

    @JvmStatic
    fun logError(message: String?, throwable: Throwable?) = Logger.error(message, throwable)
}
