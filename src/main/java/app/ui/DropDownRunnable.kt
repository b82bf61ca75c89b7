/*
 * Opens or closes the field's drop-down when run, doing nothing once the view has left its window.
 */
package app.ui

import android.widget.AutoCompleteTextView

class DropDownRunnable(private val chc: ChoiceField<*>, private val show: Boolean) : Runnable {
    override fun run() {
        val text: AutoCompleteTextView = chc.autoComplete
        if (text.isAttachedToWindow) {
            if (show) text.showDropDown()
            else text.dismissDropDown()
        }
    }
}
