/*
 * Pushes a model string into the edit text only when it differs, so unchanged values never rewrite
 * the text.
 */
package app.ui

import android.view.View

class TextValueBinder(val view: TextFieldBase<*>): (String?) -> Unit {

    override fun invoke(string: String?) {
       val currentValue = view.editText.text.toString()
        // A blank or null value clears the text only if visible text is there. Otherwise replace
        // swaps the whole content.
        if (string.isNullOrBlank()) {
            if (currentValue.isNotBlank()) {
                view.editText.setText(string)
            }
        } else {
            if (string != currentValue) {
                view.editText.text.replace(0, currentValue.length, string)
            }
        }
    }
}
