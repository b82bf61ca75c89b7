/*
 * Screen holder for the message-symbols layout that is also a DeviceActions target, so listeners
 * given this holder can show toasts, copy text and open links through it.
 */
package app.customize

import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import databinding.CustomizeProductMessageSymbolsBinding
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl

/**
 * Every feedback call is passed to a DeviceActionsImpl that is tied to this holder's activity, host
 * and root view.
 */
class ColorItemScreen(proxy: MessageSymbolsItem,
                      activity: HostActivity,
                      host: o_2?,
                      binding: CustomizeProductMessageSymbolsBinding) : BindingScreen<CustomizeProductMessageSymbolsBinding>(proxy, activity, host, binding),
    DeviceActions {

    /**
     * Built during construction from the binding's root; the cast throws if that root is not a
     * ViewGroup.
     */
    val toaster = DeviceActionsImpl(activity, host, binding.root as ViewGroup)


    override fun showToast(message: String, isLong: Boolean) {
        toaster.showToast(message, isLong)
    }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        toaster.copyToClipboard(label, content, onCopied)
    }

    override fun openUrl(url: String) {
        toaster.openUrl(url)
    }

}
