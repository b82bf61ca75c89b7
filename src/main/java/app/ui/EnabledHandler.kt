/*
 * Passes each flag to setVisible, which TextInputField uses for enabling.
 */
package app.ui

import android.view.View

class EnabledHandler(val view: TextFieldBase<*>): (Boolean?) -> Unit {

    override fun invoke(b: Boolean?) {
        view.setVisible(b)
    }
}
