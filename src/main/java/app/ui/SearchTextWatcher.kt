/*
 * Reports edited text to change, skipping blank text before the first edit, anything while
 * ignoreChanges is set, and text equal to an option label.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(val field: InputChoiceField, val change: (String?) -> Unit) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString()

        // Example: a first event with blank text is skipped, but once hasFiltered is true,
        // clearing the field reports the empty string.
        if(field.hasFiltered || (text != null && !text.isBlank())) {
            if(!field.ignoreChanges) {
                // Text that equals one of the offered labels is not reported as typed input
                if(field.items.any { it.label == text }) {
                    field.hasFiltered = true
                    return
                }

                change(text)
            }
        }

        // Set on every pass, including skipped ones.
        field.hasFiltered = true
    }
}
