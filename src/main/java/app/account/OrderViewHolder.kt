/*
 * Wraps a SettingsSwitchBinding as a bound component view. The ParametersScreen it receives is
 * passed to the base class as proxy and is also returned as componentHost.
 */
package app.account

import androidx.fragment.app.Fragment
import app.ui.binding.SettingsSwitchBinding
import app.screens2.BoundComponentView
import app.screens2.HostActivity

class OrderViewHolder(private val proxy: account.ParametersScreen, activity: HostActivity, fragment: Fragment?, binding: SettingsSwitchBinding) : BoundComponentView<SettingsSwitchBinding>(proxy, activity, fragment, binding) {
    override val componentHost get() = proxy
}
