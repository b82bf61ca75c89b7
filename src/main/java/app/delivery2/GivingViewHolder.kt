/*
 * Binds the donation layout for a GivingModel and gets its device actions by delegating to
 * DeviceActionsImpl. The model's event handlers call openUrl, copyToClipboard and showToast on
 * this holder.
 */
package app.delivery2

import android.os.Build
import android.text.Html
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.GivingBinding
import com.octobre.android.R
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl

class GivingViewHolder(proxy: GivingModel, activity: HostActivity, fragments: o_2?, binding: GivingBinding)
    : BindingScreen<GivingBinding>(proxy, activity, fragments, binding), DeviceActions by DeviceActionsImpl(activity, fragments, binding.root) {
    val givingProxy: GivingModel = proxy

    init {
        // Strips both real newlines and literal backslash-n pairs from the string resource before
        // parsing it as HTML. API 24 and above use the overload with flags; older versions use the
        // deprecated one.
        binding.description.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.getString(R.string.Tunnel_Confirmation_Don_description).let { it.replace("\n", "").replace("""\n""", "") }
                .let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(context.getString(R.string.Tunnel_Confirmation_Don_description).replace("\n", "").replace("""\n""", ""))
        }
    }
}
