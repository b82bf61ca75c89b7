package app.ui

import app.screens2.HostActivity
import com.google.android.material.textfield.TextInputLayout
import com.octobre.android.R

class TextInputFieldProxy(
    enabled: Boolean?,
    hidden: Boolean?,
    showPassword: Boolean?,
    maxLength: Int?,
    hint: String?,
    onEditorAction: ((String?) -> Unit)?,
    onFocusChange: ((Boolean?) -> Unit)?,
    onInputText: ((String?) -> Unit)?,
    resetEvent: ReturnRepository.ResetEvent?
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
        resetEvent
    ) {

    /**
     * A set override replaces the default layout for every instance.
     */
    override fun getLayoutId() = layoutIdOverride ?: R.layout.sk_input

    companion object {
        /**
         * Shared by all instances because it lives in the companion; null selects sk_input.
         */
        var layoutIdOverride: Int? = null
    }

    /**
     * Wraps the inflated layout in the view class that binds this field.
     */
    override fun createBinding(
        activity: HostActivity,
        fragmentManager: androidx.fragment.app.o_2?,
        binding: TextInputLayout,
    ): TextFieldBase<TextInputLayout> =
        TextInputField(this, activity, fragmentManager, binding)

}
