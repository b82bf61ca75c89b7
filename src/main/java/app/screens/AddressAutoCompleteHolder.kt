/*
 * Wraps the address form binding for its presenter, reports the screen as full-screen and gives
 * the presenter back as the component host.
 */
package app.screens

import android.text.InputFilter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.AddressFormBinding

class AddressAutoCompleteHolder(
    private val proxy: AddressFormPresenter,
    activity: HostActivity,
    fragmentManager: Fragment?,
    binding: AddressFormBinding
) : BoundComponentView<AddressFormBinding>(proxy, activity, fragmentManager, binding) {

    init {
        (binding.address as? AutoCompleteTextView)?.apply {
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(60))
        }
    }

    override fun hasFullScreen(): Boolean = true
    override val componentHost: ComponentFragment<*> get() = proxy
}
