package app.snackbar

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/** A screen's message dialog: [show] opens it with a message and an OK button that closes it. */
class SnackbarSection : CoroutineLauncher<AlertComponent>() {

    val section = AlertComponent()

    override fun getScreen(): AlertComponent = section

    fun show(title: String? = null, message: String) {
        section.show(
            ScreenContract.Message.Alert(
                title = title,
                message = message,
                cancelable = true,
                mainButton = SnackbarAction(Services.labels.errorDialogAction()) { section.hide() },
                secondaryButton = null,
            )
        )
    }
}
