/*
 * Shows a message with an optional action in the injected snackbar view, then hides it after a
 * delay. show wraps the text in spans, builds a Shown state and displays it. A coroutine launched
 * by this class then displays null once the duration passes. Only the latest hide job is kept.
 */
package app.snackbar

import app.di4.injector
import app.richtext.buildSpans
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SnackBar() : CoroutineLauncher<SnackBarView>() {
    /**
     * Hide timer from the latest show call; each new show cancels it, so an older timer cannot
     * clear a newer message.
     */
    var job :Job? = null
    val view = injector.snackBarView()

    /** The snackbar's view, under the names view factories' callers use. */
    val channel: SnackBarView get() = view
    val messages: SnackBarView get() = view
    val content: SnackBarView get() = view
    val snackbar: SnackBarView get() = view
    val state: SnackBarView get() = view

    override fun getScreen(): SnackBarView {
        return view
    }
    /**
     * Caller-side action; show copies its label and callback into a SnackBarView.Action.
     */
    data class Action(val label: String, val action: () -> Unit)

    fun show(
        message: String,
        action: Action? = null,
        position: SnackBarView.Position = SnackBarView.Position.Bottom,
        duration: Long = 3000
    ) {
        val message = buildSpans {
            addText(message)
        }
        var shown = SnackBarView.Shown(
            message = message,
            action = action?.let { a -> SnackBarView.Action(a.label, a.action) },
            position = position
        )
        view.display(shown)

        // Hide the message again once the duration has passed
        job?.cancel()
        /**
         * With the default 3000 ms, a show at time 0 followed by another at 2000 hides the bar at
         * 5000, not 3000.
         */
        job = launch {
            delay(duration)
            view.display(null)
        }
    }
}
