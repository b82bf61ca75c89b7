/*
 * Writes the label for viewType 6 into the ticket binding's label, where it must be non-null.
 * Otherwise it goes onto the Button, and null is skipped.
 */
package app.ui

import android.widget.Button
import app.ui.binding.SweetWordsTicketBinding

class LabelBinder(val field: ReturnViewItem) : (String?) -> Unit {

    override fun invoke(string: String?) {
        when (field.viewType) {
            6 -> (field.binding as SweetWordsTicketBinding).label.setText(string!!)
            else -> if (string != null) (field.binding as Button).setText(string)
        }
    }
}
