package app.strings

import app.di2.Services
import app.errors.LocaleException
import app.links.ErrorLog
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import tracking.SegmentTracker

// Main error handler: logs and tracks the error, then shows a message on the current screen
val ErrorReporter: (CoroutineLauncher<*>, Exception, String?) -> Unit = { launcher: CoroutineLauncher<*>, exception: Exception, message: String? ->
    // Log the error
    ErrorLog.reportError(message, exception)
    // Report to error tracking
    com.google.firebase.perf.util.a_2.a!!.get<SegmentTracker>().trackError(exception)

    val screen = launcher.getScreen()
    screen.showMessage(ScreenContract.Message.Text(
        (exception as? LocaleException)?.text ?:
            message ?: Services.pService.defaultMessage())
    )
}
