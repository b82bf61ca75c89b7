/*
 * Component view for the order details screen. It hands device actions to a `DeviceActionsImpl`
 * built over the binding root: toasts, copying to the clipboard and opening URLs. `componentHost`
 * returns the order details screen passed in.
 */
package app.account

import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ActionBarListBinding
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl

class MessageDisplayItem(
    private val proxy: account.OrderDetailsScreen,
    activity: HostActivity,
    fragment: o_2?,
    binding: ActionBarListBinding,
): BoundComponentView<ActionBarListBinding>(proxy, activity, fragment, binding), DeviceActions {
    /**
     * Created once per view instance; the binding root must be a ViewGroup or construction throws.
     */
    private val delegate = DeviceActionsImpl(activity, fragment, binding.root as ViewGroup)

    override val componentHost: ComponentFragment<*>
        get() = proxy

    override fun showToast(message: String, flag: Boolean) = delegate.showToast(message, flag)

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) =
        delegate.copyToClipboard(label, content, onCopied)

    override fun openUrl(url: String) = delegate.openUrl(url)
}
