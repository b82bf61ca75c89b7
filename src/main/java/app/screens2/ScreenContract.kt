/*
 * Contract a screen view implements: showing messages, text and confirm dialogs, submitting items,
 * checking permissions, refreshing, reporting visibility and whether it can save, and dismissing.
 */
package app.screens2

import app.richtext.TextSegment
import app.snackbar.SnackbarAction

interface ScreenContract {

    /**
     * Info has a default text and Error requires one, while Alert describes itself through its
     * title, message and buttons and leaves content empty.
     */
    sealed class Message {
        abstract val content: String

        data class Info(override val content: String = "Merci !") : Message()
        data class Error(override val content: String) : Message()
        data class Alert(
                val title: String? = null,
                val message: String? = null,
                val cancelable: Boolean = false,
                val withInput: Boolean = false,
                val mainButton: SnackbarAction,
                val secondaryButton: SnackbarAction? = null
        ) : Message() {

            override val content: String = ""
        }
    }

    fun showMessage(message: Message)

    fun submitItems(items: List<TextSegment>, onResult: (List<TextSegment>) -> Unit)
    fun hasPermissions(vararg permissions: TextSegment): Boolean
    fun refresh()

    fun showText(text: String)

    /**
     * onDecline may be null, when declining needs no action.
     */
    fun showDialog(onOk: () -> Unit, onDecline: (() -> Unit)?)

    fun isVisible(): Boolean
    fun canSave(): Boolean

    fun dismiss()
}

/** The screen view contract, under the name the quick shop's view contract (ProductDetailView2) extends. */
typealias BaseScreenView = ScreenContract
