package app.dialogs

import app.account.AlertModel
import app.di2.Services
import app.screens2.ScreenContract
import app.snackbar.SnackbarAction

/** Shows [message] in [host]'s alert; its button closes it and runs [onClose]. */
fun showAlert(host: AlertModel, message: String, onClose: () -> Unit) {
    host.show(
        ScreenContract.Message.Alert(
            message = message,
            mainButton = SnackbarAction(Services.labels.validateLabel()) { host.hide(); onClose() },
        )
    )
}
