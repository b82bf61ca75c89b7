package app.customize

import androidx.fragment.app.o_2
import databinding.CustomizeProductMessageSymbolsBinding
import feedback.FeedbackDelegate
import feedback.FeedbackHandler
import ui.BaseActivity
import ui.ViewHolder

/**
 * Every feedback call is passed to a FeedbackDelegate that is tied to this holder's activity, host
 * and root view.
 */
class ColorItemScreen(proxy: MessageSymbolsItem,
                      activity: BaseActivity,
                      host: o_2?,
                      binding: CustomizeProductMessageSymbolsBinding) : ViewHolder<CustomizeProductMessageSymbolsBinding>(proxy, activity, host, binding),
    FeedbackHandler {

    val toaster = FeedbackDelegate(activity, host, binding.root)


    override fun showToast(message: String, long: Boolean) {
        toaster.showToast(message, long)
    }

    override fun copyToClipboard(label: String?, content: String, onDone: (() -> Unit)?) {
        toaster.copyToClipboard(label, content, onDone)
    }

    override fun openUrl(url: String) {
        toaster.openUrl(url)
    }

}
