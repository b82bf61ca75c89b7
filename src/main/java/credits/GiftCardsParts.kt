package credits

import app.account.AlertModel
import app.account.FieldValidity
import app.account.FormTextField
import app.di2.ComponentContract
import app.di2.Services
import app.screens2.ScreenContract
import app.snackbar.AlertComponent
import app.snackbar.SnackbarAction
import kotlinx.coroutines.CoroutineScope
import state.ConnectedConf

// The names the gift card check form uses for the shared form and alert models.

/** The alert's view proxy. */
val AlertModel.host: AlertComponent get() = view

/** Shows [message] in an alert that its button closes. */
fun AlertModel.show(message: String) = show(
    ScreenContract.Message.Alert(
        message = message,
        cancelable = true,
        mainButton = SnackbarAction(Services.strings.confirmLabel()) { hide() }
    )
)

/** Whether the field's text can be sent. */
val FormTextField.isValid: FieldValidity get() = validity

/** Same as [FieldValidity.isValid]. */
fun FieldValidity.get(): Boolean = isValid()

/** The field's view proxy. */
val FormTextField.state get() = view

/** The text typed in the field. */
val FormTextField.value: String? get() = text

/** Ends the field (its coroutines and view). */
fun FormTextField.reset() = destroy()

/** The session's model factory. */
val Services.container: ComponentContract get() = sessionService

/** The gift card check of the signed-in user, run in [scope]. */
fun ComponentContract.giftCardVerifier(scope: CoroutineScope, connectedConf: ConnectedConf): GiftCardVerifier =
    createGiftCardService(scope, connectedConf)
