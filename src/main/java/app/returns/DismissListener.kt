/*
 * When the dropdown closes, sets the owner's reasonCombo back to collapsed.
 */
package app.returns

import android.widget.AutoCompleteTextView

internal class DismissListener(private val owner: ReturnSheetHolder) :
    AutoCompleteTextView.OnDismissListener {
    override fun onDismiss() {
        owner.owner.reasonCombo.setExpanded(false)
    }
}
