package app.logging

/** The app's logger for screens: [shared] is the error logger every screen writes to. */
object AppLogger {
    val shared: logging.ErrorLogger get() = logging.ErrorLogger

    fun error(message: String?, throwable: Throwable?) = shared.error(message, throwable)
}
