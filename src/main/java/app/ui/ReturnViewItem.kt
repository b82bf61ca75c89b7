package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.SweetWordsTicketBinding
import app.utils.setOnClick

/**
 * View controller of a [ButtonField]: a plain button (type 0) or a ticket layout (type 6) whose
 * root takes the taps.
 */
class ReturnViewItem(
    val field: ButtonField,
    activity: HostActivity,
    fragment: Fragment?,
    binding: Any
) : BindingScreen<Any>(field, activity, fragment, binding) {

    val viewType: Int = if (binding is SweetWordsTicketBinding) 6 else 0

    private val view: View get() = (binding as? ViewBinding)?.root ?: binding as View

    /** Sets the tap action (debounced by the field's delay); null removes it. */
    fun animateVisibility(action: (() -> Unit)?) {
        view.setOnClick(action, true, field.delayMillis ?: 500L)
    }
}
