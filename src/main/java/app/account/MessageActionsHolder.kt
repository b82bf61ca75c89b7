/*
 * Binds the returns screen layout to an orders screen and gives it device actions by delegation.
 * The delegate is built over the activity, the fragment and the binding root. The orders screen is
 * reported as the component host.
 */
package app.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ReturnsScreenBinding
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl

class MessageActionsHolder(
    private val proxy:OrdersScreen,
    activity: HostActivity,
    fragmentManager: Fragment?,
    binding: ReturnsScreenBinding
) : BoundComponentView<ReturnsScreenBinding>(proxy, activity,
    fragmentManager, binding),
    DeviceActions by DeviceActionsImpl(activity, fragmentManager, binding.root) {
    override val componentHost: ComponentFragment<*>
        get() = proxy
}
