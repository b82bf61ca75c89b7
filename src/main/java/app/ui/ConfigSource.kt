package app.ui

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/**
 * The model of a text field. Its view ([getRepository], the field contract the model writes to)
 * is, unless a subclass gives another, a text input ([state]) built from these settings: [hint],
 * [enabled], the first [text] and [error], its [inputType], [hidden], [showPassword] and
 * [maxLength]. The text sent from the keyboard goes to [onChange]; a focus change to
 * [onFocusChange]. [value] is the field's text.
 */
open class ConfigSource(
    private val hint: String?,
    private val enabled: Boolean,
    private val onChange: (String) -> Unit,
    private val text: String?,
    private val error: String?,
    private val inputType: ReturnRepository.InputType?,
    private val onFocusChange: ((Boolean) -> Unit)?,
    private val hidden: Boolean?,
    private val showPassword: Boolean?,
    private val maxLength: Int?,
) : CoroutineLauncher<ScreenContract>() {

    /** The field's own text input, built when first asked for. */
    val state: TextInputFieldProxy by lazy {
        TextInputFieldProxy(enabled, hidden, showPassword, maxLength, hint, onChange, ClickListener(this), CheckedChangeListener(this), inputType)
            .also {
                it.updateText(text)
                it.updateError(error)
            }
    }

    open fun getRepository(): ReturnRepository = state

    override fun getScreen(): ScreenContract = state

    private var typed: String? = text

    /** What the user typed last, or the text last set; setting it shows it in the field (null empties it). */
    var value: String?
        get() = typed
        set(value) {
            typed = value
            getRepository().updateText(value)
        }

    /** A text typed in the field (its [CheckedChangeListener]); an empty one leaves no text. */
    fun onTextTyped(text: String) {
        typed = text.ifEmpty { null }
    }

    /** The field gained or lost the focus (its [ClickListener]). */
    fun onFocusChanged(hasFocus: Boolean) {
        onFocusChange?.invoke(hasFocus)
    }
}
