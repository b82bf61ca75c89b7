/*
 * Forwards each hint, or null, to the field's setHint.
 */
package app.ui

import android.view.View

class HintHandler(val view: TextFieldBase<*>): (String?) -> Unit {

    override fun invoke(hint: String?) {
        view.setHint(hint)
    }
}
