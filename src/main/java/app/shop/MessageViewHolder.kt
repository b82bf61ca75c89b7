/*
 * Backs the code dialog of an OperationScreen by passing each DeviceActions call (open a URL, show
 * a toast, copy to the clipboard) straight to a DeviceActionsImpl built on the same activity,
 * fragment manager and root view.
 */
package app.shop

import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.CodeDialogBinding
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl

class MessageViewHolder(
    private val proxy: OperationScreen, activity: HostActivity,
    fragmentManager: o_2?, binding: CodeDialogBinding
) : BoundComponentView<CodeDialogBinding>(proxy, activity, fragmentManager, binding),
    DeviceActions {

    override val componentHost: ComponentFragment<*> get() = proxy

    /**
     * The cast throws ClassCastException if the dialog's root is not a ViewGroup.
     */
    private val messageView = DeviceActionsImpl(activity, fragmentManager, binding.root as android.view.ViewGroup)

    override fun openUrl(url: String) = messageView.openUrl(url)

    override fun showToast(message: String, longDuration: Boolean) = messageView.showToast(message, longDuration)

    override fun copyToClipboard(
        label: String?, content: String,
        doOnAfterCopy: (() -> Unit)?,
    ) = messageView.copyToClipboard(label, content, doOnAfterCopy)
}
