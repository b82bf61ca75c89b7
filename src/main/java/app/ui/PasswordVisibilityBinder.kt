/*
 * Switches the edit text between plain and masked display whenever showPassword is non-null.
 */
package app.ui

import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordVisibilityBinder(val view: TextFieldBase<*>) :
    (Boolean?) -> Unit
{

    override fun invoke(showPassword: Boolean?) {
        if (showPassword != null) {
            // The cursor position is read first and put back afterwards, so swapping the
            // transformation keeps it in place.
            val selectionStart = view.editText.selectionStart
            view.editText.transformationMethod = if (showPassword) {
                null
            } else {
                PasswordTransformationMethod.getInstance()
            }
            view.editText.setSelection(selectionStart)
        }
    }
}
