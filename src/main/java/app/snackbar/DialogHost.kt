package app.snackbar

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/** A button of a dialog: its label and what a tap does (the dialog closes either way). */
sealed class DialogButton(val label: String, val onTap: () -> Unit) {
    class Action(label: String, onTap: () -> Unit) : DialogButton(label, onTap)

    fun toSnackbarAction() = SnackbarAction(label, onTap)
}

/**
 * Shows dialogs for a screen: [host] is the alert view the screen's view shows them in.
 */
class DialogHost : CoroutineLauncher<AlertComponent>() {
    val host = AlertComponent()

    /** The dialogs' view (the same as [host]). */
    val state: AlertComponent get() = host

    override fun getScreen(): AlertComponent = host

    /**
     * Shows a dialog with [title] and [message], its [confirm] button and, when given, [cancel];
     * with [showCloseButton] the user may also dismiss it without choosing. The alert dialog
     * shows no picture, so [showImage] changes nothing.
     */
    fun show(
        title: String?,
        message: String?,
        showImage: Boolean = false,
        showCloseButton: Boolean = false,
        confirm: DialogButton,
        cancel: DialogButton? = null,
    ) {
        host.show(
            ScreenContract.Message.Alert(
                title = title,
                message = message,
                cancelable = showCloseButton,
                mainButton = confirm.toSnackbarAction(),
                secondaryButton = cancel?.toSnackbarAction()
            )
        )
    }

    fun dismiss() = host.hide()
}
