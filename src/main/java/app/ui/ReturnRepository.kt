package app.ui

import app.screens2.ScreenContract

/**
 * The text field contract (name kept from its callers): the model writes the field's state
 * through the update calls; reset clears what the user typed.
 */
interface ReturnRepository : ScreenContract {
    fun updateEnabled(enabled: Boolean?)
    fun updateError(error: String?)
    fun updateHidden(hidden: Boolean?)
    fun updateHint(hint: String?)
    fun updateText(text: String?)
    fun reset()

    /** The keyboard and the input rules of the field. */
    enum class InputType {
        Text, Number, Phone, Password, PasswordDefault, Multiline, CapCharacters, Email, CapSentences,
        VisiblePassword, NumberPassword
    }

    /** Receives each text typed in the field. */
    fun interface Listener {
        fun onTextChanged(text: String)
    }
}
