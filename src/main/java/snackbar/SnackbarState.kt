package snackbar

import app.screens2.StackScreen
import app.snackbar.BottomSheet

/**
 * The bottom sheet of a screen (row actions, confirmations): [messages] shows one screen at a
 * time; the screen's view observes it.
 */
class SnackbarState {
    val messages = BottomSheet()

    /** Shows [screen] in the sheet, in place of the one shown. */
    fun show(screen: StackScreen<*>) = messages.show(screen)

    /** Closes the sheet. */
    fun dismiss() = messages.dismiss()
}
