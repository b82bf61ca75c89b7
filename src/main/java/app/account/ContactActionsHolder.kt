/*
 * Binds the contact buttons layout to a help fragment and gives it activity and device actions by
 * delegation. Both delegates are built over the same activity, fragment and binding root, which is
 * cast to a ViewGroup. The help fragment passed in is also reported as the component host.
 */
package app.account

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ContactButtonsBinding
import device.actions.ActivityActions
import device.actions.ActivityActionsImpl
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl

class ContactActionsHolder(
    private val proxy:HelpFragment,
    activity: HostActivity,
    fragmentManager: Fragment?,
    binding: ContactButtonsBinding
) : BoundComponentView<ContactButtonsBinding>(proxy, activity, fragmentManager, binding),
    ActivityActions by ActivityActionsImpl(activity, fragmentManager, binding.root as ViewGroup) ,
    DeviceActions by DeviceActionsImpl(activity, fragmentManager, binding.root as ViewGroup) {

    override val componentHost: ComponentFragment<*>
        get() = proxy
}
