package app.util

/** The app logger, as screens reach it (Logger.shared). */
object Logger {
    @JvmStatic
    val shared: logging.Logger get() = logging.Logger
}
