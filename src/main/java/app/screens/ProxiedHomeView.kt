/*
 * Binds a refreshable list layout to a HomeScreen proxy, taking device actions from a
 * DeviceActionsImpl built on the same activity, fragment and root view. It reports full screen and
 * exposes the proxy as its host.
 */
package app.screens

import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.RefreshableListBinding
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl

class ProxiedHomeView(
    private val proxy: HomeScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RefreshableListBinding
) : BoundComponentView<RefreshableListBinding>(
    proxy = proxy,
    activity = activity,
    container = fragment,
    binding = binding
),
    DeviceActions by DeviceActionsImpl(
        activity,
        fragment,
        binding.root as android.view.ViewGroup
    )
{

    override fun hasFullScreen(): Boolean {
        return true
    }

    override val componentHost: ComponentFragment<*>
        get() = proxy
}
