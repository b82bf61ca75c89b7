/*
 * Passes each flag to setChecked; in TextInputField, true hides the view.
 */
package app.ui

import android.view.View

class TextInputVisibilityHandler(val view: TextFieldBase<*>) :
    (Boolean?) -> Unit
{

    override fun invoke(b: Boolean?) {
        view.setChecked(b)
    }
}
