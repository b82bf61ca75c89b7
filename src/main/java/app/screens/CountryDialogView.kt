/*
 * A component view for a CountryProxy backed by a WebPageBinding. It implements DeviceActions by
 * delegating to a DeviceActionsImpl built from the same activity, fragment manager and binding
 * root, and it also takes on DialogDisplay.
 */
package app.screens

import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.WebPageBinding
import com.google.android.gms.internal.measurement.c7_2
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl
import device.actions.DialogDisplay

class CountryDialogView(proxy: CountryProxy,
                        activity: HostActivity,
                        fragmentManager: o_2?,
                        binding: WebPageBinding
) : BoundComponentView<WebPageBinding>(proxy, activity, fragmentManager, binding), DeviceActions by DeviceActionsImpl(activity, fragmentManager, binding.root), DialogDisplay {
    /**
     * The proxy passed in also serves as the component host.
     */
    override val componentHost: ComponentFragment = proxy
    val logger = c7_2(15)

    /**
     * Each logged string goes to the logger created once with this view.
     */
    override fun logEvent(log: String) {
        logger.q1(log)
    }


}
