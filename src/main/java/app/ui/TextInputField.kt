/*
 * Maps the InputView calls onto a Material TextInputLayout. setVisible toggles enabling,
 * setChecked hides the view when true, and hint and error go to the layout.
 */
package app.ui

import app.screens2.HostActivity
import app.utils.setVisible
import com.google.android.material.textfield.TextInputLayout

class TextInputField(
    proxy: TextInputFieldProxy,
    activity: HostActivity,
    fragmentManager: androidx.fragment.app.o_2?,
    textInputLayout: TextInputLayout
) :
    TextFieldBase<TextInputLayout>(proxy, activity, fragmentManager, textInputLayout)
{

    val layout = textInputLayout
    /**
     * The non-null assertion means the layout must already contain an EditText when this field is
     * built.
     */
    override val editText = layout.editText!!

    override fun setVisible(b: Boolean?) {
        if (b != null) layout.setEnabled(b)
    }

    override fun setHint(s: String?) {
        layout.hint = s
    }

    override fun setChecked(b: Boolean?) {
        if (b != null) binding.setVisible(!b)
    }

    override fun setError(s: String?) {
        layout.error = s
    }
}
