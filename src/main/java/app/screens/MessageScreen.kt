/*
 * A bound view over the home search binding that hands toast, clipboard and URL requests to one
 * DeviceActionsImpl built on the binding root, and reports the given HomeFragment as its component
 * host.
 */
package app.screens

import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.HomeSearchBinding
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl

class MessageScreen(

    proxy: HomeFragment,

    activity: HostActivity,

    fragment: Fragment?,

    binding: HomeSearchBinding

): BoundComponentView<HomeSearchBinding> (

    proxy,

    activity,

    fragment,

    binding

), DeviceActions {

    /**
     * The binding root is cast to ViewGroup, so a root of any other view type throws
     * ClassCastException while this object is built.
     */
    private val messageDialog = DeviceActionsImpl(activity, fragment, binding.root as android.view.ViewGroup)

    override fun showToast(message: String, longDuration: Boolean) {

        messageDialog.showToast(message, longDuration)

    }

    override fun copyToClipboard(label: String?, content: String, onDone: (() -> Unit)?) {

        messageDialog.copyToClipboard(label, content, onDone)

    }

    /**
     * Kept as a property so componentHost can reach the constructor argument after initialization.
     */
    private val proxy = proxy

    override val componentHost: ComponentFragment<*> get() {

        return proxy

    }

    override fun openUrl(url: String) {

        messageDialog.openUrl(url)

    }

}
