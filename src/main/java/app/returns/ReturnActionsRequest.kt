package app.returns

import app.di2.Services
import app.screens2.Item2
import app.screens2.StackScreen
import app.ui.ButtonField

/**
 * The cancel confirmation of a return row, shown in the returns list's bottom sheet
 * (cancel_return_screen): the confirm button runs [onConfirm] (cancel the return, then refresh the
 * list); the dismiss button and the close button run [onDismiss].
 */
class ReturnActionsRequest(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) : StackScreen<Item2>() {

    private val dismissButton = ReturnPeriodDelegate(s = Services.strings.monCompteRetoursAnnulationDismissCTA(), a = onDismiss)
    private val confirmButton = ReturnPeriodDelegate(s = Services.strings.monCompteRetoursAnnulationConfirmationCTA(), a = onConfirm)

    private val view: CancelReturnItem = Services.primaryService.findParcel(
        this,
        dismissButton.delegate as ButtonField,
        confirmButton.delegate as ButtonField,
        onDismiss
    )

    override fun getScreen(): Item2 = view

    override fun destroy() {
        dismissButton.destroy()
        confirmButton.destroy()
        super.destroy()
    }
}
