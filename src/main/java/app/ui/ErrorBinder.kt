/*
 * Forwards each error message, or null, to the field's setError.
 */
package app.ui

import android.view.View

class ErrorBinder(val view: TextFieldBase<*>) :
    (String?) -> Unit
{

    override fun invoke(error: String?) {
        view.setError(error)
    }
}
