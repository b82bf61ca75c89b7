/*
 * Declares a text input backed by TextInputLayout that passes its settings to BaseTextField and
 * adds an observable helper text. createView builds a TextInputField and has it observe
 * helperTextState, so each setHelperText value reaches the layout's helper text. The secondary
 * constructor merges a filter and a listener into the single onInputText callback and passes a
 * null input type.
 */
package app.ui

import app.screens2.HostActivity
import com.google.android.material.textfield.TextInputLayout
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class TextInputFieldProxy(
    enabled: Boolean?,
    hidden: Boolean?,
    showPassword: Boolean?,
    maxLength: Int?,
    hint: String?,
    onEditorAction: ((String) -> Unit)?,
    onFocusChange: ((Boolean) -> Unit)?,
    onInputText: (String) -> Unit,
    inputType: ReturnRepository.InputType?
) :
    BaseTextField<TextInputLayout>(
        enabled,
        hidden,
        showPassword,
        maxLength,
        hint,
        onEditorAction,
        onFocusChange,
        onInputText,
        inputType
    ) {

    /**
     * layoutIdOverride lives in the companion, so it is shared by every instance; when set, it
     * replaces sk_input for all of them.
     */
    override val layoutId: Int? get() = layoutIdOverride ?: R.layout.sk_input

    /**
     * The view factory's form field: [onTextChanged] hears every text typed, after [onInputText];
     * the input type is the default one.
     */
    constructor(
        enabled: Boolean?,
        hidden: Boolean?,
        showPassword: Boolean?,
        maxLength: Int?,
        hint: String?,
        onEditorAction: ((String) -> Unit)?,
        onFocusChange: TextFormatter,
        onInputText: TextFilter,
        onTextChanged: ReturnRepository.Listener
    ) : this(enabled, hidden, showPassword, maxLength, hint, onEditorAction, onFocusChange, { text: String ->
        onInputText(text)
        onTextChanged.onTextChanged(text)
    }, null)

    /** Text shown under the field (a hint on what to type), null for none. */
    val helperTextState = LiveDataProperty<String?>(null)

    fun setHelperText(text: String?) = helperTextState.setValue(text)

    /**
     * JvmName exposes these to Java callers as hide and showError instead of setter-style names.
     */
    @JvmName("hide")
    fun setHidden(hidden: Boolean?) = updateHidden(hidden)

    @JvmName("showError")
    fun setError(error: String?) = updateError(error)

    companion object {
        var layoutIdOverride: Int? = null
    }

    /**
     * The helper text observer is attached only here, so it applies only to views built through
     * createView.
     */
    override fun createView(
        activity: HostActivity,
        fragment: androidx.fragment.app.Fragment?,
        binding: TextInputLayout,
    ): TextFieldBase<TextInputLayout> =
        TextInputField(this, activity, fragment, binding)
            .apply { observe(helperTextState) { binding.helperText = it } }

}
