package app.screens

import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ValidateFormBinding

/** View controller of the country selection screen; its parts are the children it attaches. */
class SelectCountryHolder(
    private val proxy: SelectCountryScreen3,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ValidateFormBinding
) : BoundComponentView<ValidateFormBinding>(proxy, activity, fragment, binding) {
    override val componentHost: ComponentFragment<*> get() = proxy
}
