package app.ui

import android.view.View

class PostRefreshHandler(val view: TextFieldBase<*>) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        // The refresh runs later from the view's message queue, not during this call.
        view.editText.post {
            // Clears what was typed and the error, and leaves the field.
            view.editText.text?.clear()
            view.setError(null)
            view.editText.clearFocus()
        }
    }
}
