package app.ui

import app.account.FieldValidity
import app.screens2.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A text field of a form ([state] is its view, labelled [label]): [value] is its text, null when
 * empty. Its [validator] checks the text's form against [regex] (any text without one); [check]
 * also wants a text unless [isOptional]. A change typed is told to [listener]; a text failing
 * [check] shows [hint] as the field's error.
 */
class FormInputField(
    label: String?,
    private val isOptional: Boolean = false,
    private val hint: String? = null,
    maxLength: Int? = null,
    private val regex: Regex? = null,
    private val listener: (() -> Unit)? = null,
) : CoroutineLauncher<TextInputFieldProxy>() {

    var value: String? = null
        set(newValue) {
            field = newValue
            state.updateText(newValue)
        }

    val state = TextInputFieldProxy(true, false, false, maxLength, label, null, null, { typed -> onTyped(typed) }, null)

    override fun getScreen(): TextInputFieldProxy = state

    /** The field's view, as the form's checks name it. */
    fun inputState(): TextInputFieldProxy = state

    /** The text trimmed ("" when empty). */
    val text: String get() = value.orEmpty().trim()

    val validator: FieldValidity
        get() = FieldValidity(regex?.matches(value.orEmpty()) ?: true)

    /** Shows [text] as the field's text (null empties it). */
    fun updateValue(text: String?) {
        value = text
    }

    fun setText(text: String?) = updateValue(text)

    fun update(text: String?) = updateValue(text)

    /** Shows [error] under the field (null hides it). */
    fun setError(error: String?) = state.setError(error)

    /** Shows the field's error when its text is empty (unless optional) or not valid, hides it otherwise; true when it passes. */
    fun check(): Boolean {
        val valid = validator.isValid() && (isOptional || text.isNotEmpty())
        state.setError(if (valid) null else hint)
        return valid
    }

    /** Gives the field the focus. */
    fun show() = state.requestFocus()

    /** Runs [task] (a fill of the field) while the field lives. */
    fun launchJob(task: suspend CoroutineScope.() -> Unit): Job = launch(task)

    private fun onTyped(typed: String) {
        val text = typed.ifEmpty { null }
        if (text == value) return
        value = text
        check()
        listener?.invoke()
    }
}
