package app.strings

import app.di2.Services
import app.locale.LocaleException
import logging.ErrorLogger as ErrorLog
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import tracking.SegmentTracker

// Main error handler: logs and tracks the error, then shows a message on the current screen
val ErrorReporter: (CoroutineLauncher<*>, Exception, String?) -> Unit = { launcher: CoroutineLauncher<*>, exception: Exception, message: String? ->
    // Log the error
    ErrorLog.error(message, exception)
    // Report to error tracking
    com.google.firebase.perf.util.a_2.a!!.get<SegmentTracker>().trackError(exception)

    val screen = launcher.getScreen()
    screen.showMessage(ScreenContract.Message.Error(
        (exception as? LocaleException)?.reason ?:
            message ?: Services.pService.defaultMessage())
    )
}
