package app.ui

import app.screens2.CoroutineLauncher

/** What a form field checks on its text. */
object FieldView {
    enum class Rules {
        /** Anything goes. */
        None,
        /** Some text (and, with a pattern, text matching it). */
        Required,
        /** A whole number. */
        IntRange,
        /** At most the field's maxLength characters. */
        MaxLength,
    }
}

/**
 * A text field with validation: every text typed is checked ([validate]) and the result kept in
 * [result] and handed to [listener] (and [onResult]); the error shows once the user has left the
 * field ([showError]). [view] is the text input the screen shows.
 */
open class InputField(
    label: String? = null,
    val rule: FieldView.Rules = FieldView.Rules.None,
    val errorText: String? = null,
    val listener: ((ValidationResult) -> Unit)? = null,
    val pattern: Regex? = null,
    multiline: Boolean = false,
    val maxLength: Int? = null,
    val optional: Boolean = false,
    onEditorAction: ((String) -> Unit)? = null,
) : CoroutineLauncher<TextInputFieldProxy>() {

    /** A check's outcome; [message] is the error to show (none when valid). */
    sealed class ValidationResult(val message: String?) {
        object Valid : ValidationResult(null)
        class Invalid(message: String?) : ValidationResult(message)

        fun isValid(): Boolean = this is Valid
    }

    /** When a field's error message is shown. */
    enum class ErrorMessageMode {
        /** On every change, once the user has left the field. */
        ReturnRepository,
        /** Only when the field is checked explicitly. */
        OnValidate,
    }

    /** The text typed, null before any; setting it sets the field's text (as typed). */
    var value: String?
        get() = typed
        set(text) = setText(text)

    private var typed: String? = null

    /** The failed check, with this field's error text. */
    val errorResult: ValidationResult get() = ValidationResult.Invalid(errorText)

    var result: ValidationResult = if (optional) ValidationResult.Valid else errorResult

    /** True once the user has left the field: its error shows from then on. */
    var showError = false

    var onResult: ((ValidationResult) -> Unit)? = listener

    val view: TextInputFieldProxy = TextInputFieldProxy(
        null, null, null, maxLength, label, onEditorAction,
        { hasFocus -> if (!hasFocus) onFocusLost() },
        { text -> onText(text) },
        if (multiline) ReturnRepository.InputType.Multiline else null
    )

    fun fieldView(): TextInputFieldProxy = view

    override fun getScreen(): TextInputFieldProxy = view

    /** Checks [v] against [rule]; a blank text passes only when the field is [optional]. */
    open fun validate(v: String?): ValidationResult {
        if (v.isNullOrBlank()) {
            return if (optional || rule == FieldView.Rules.None || rule == FieldView.Rules.MaxLength) ValidationResult.Valid else errorResult
        }
        val ok = when (rule) {
            FieldView.Rules.None -> true
            FieldView.Rules.Required -> pattern?.matches(v) ?: true
            FieldView.Rules.IntRange -> v.toIntOrNull() != null
            FieldView.Rules.MaxLength -> maxLength == null || v.length <= maxLength
        }
        return if (ok) ValidationResult.Valid else errorResult
    }

    /** Sets the text (as typed) and checks it. */
    fun setText(text: String?) {
        view.updateText(text)
        onText(text ?: "")
    }

    private fun onText(text: String) {
        typed = text
        check()
    }

    private fun onFocusLost() {
        showError = true
        check()
    }

    /** Whether errors show as the user types (else only the result is kept). */
    protected open val errorsShownOnChange: Boolean get() = true

    private fun check() {
        val checked = validate(value)
        result = checked
        view.updateError(if (showError && errorsShownOnChange) checked.message else null)
        onResult?.invoke(checked)
    }
}

/**
 * A text field whose check is [errorMessageOf]: the error message for a text, null when the text
 * is fine; the field is titled [title] (else [placeholder]). [owner] is the model holding the
 * field; [mode] says when its error shows.
 */
class ValidatedTextField(
    placeholder: String?,
    title: String?,
    private val errorMessageOf: ((String?) -> String?)?,
    val owner: Any?,
    val mode: InputField.ErrorMessageMode,
) : InputField(label = title ?: placeholder) {

    /** The text typed, null before any. */
    val text: String? get() = value

    override val errorsShownOnChange: Boolean get() = mode == ErrorMessageMode.ReturnRepository

    /** The check of the current text (run again, e.g. after a phone field's region changed). */
    val validity: ValidationResult get() = validate(value)

    override fun validate(v: String?): ValidationResult =
        errorMessageOf?.invoke(v)?.let { ValidationResult.Invalid(it) } ?: ValidationResult.Valid
}
