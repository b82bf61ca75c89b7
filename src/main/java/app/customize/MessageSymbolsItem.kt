package app.customize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import com.octobre.android.R
import databinding.CustomizeProductMessageSymbolsBinding
import device.actions.DeviceActions
import lifecycle.state.EventFlow

/**
 * Keyboard of the symbols that can be added to a customisation message: the box of symbol keys.
 * Its feedback (toast, copy, link) is sent as events, which the bound view carries out.
 */
class MessageSymbolsItem(val box: BoxView) : ItemDelegate<CustomizeProductMessageSymbolsBinding>(), DeviceActions {

    data class ShowToastData(val message: String)

    data class ToastData(val message: String, val long: Boolean)

    data class CopyToClipBoardData(val label: String?, val content: String, val onDone: (() -> Unit)?)

    data class OpenExternalNavigatorData(val url: String)


    val showToastEvents = EventFlow<ShowToastData>(false)

    val copyToClipboardEvents = EventFlow<CopyToClipBoardData>(false)

    val openUrlEvents = EventFlow<OpenExternalNavigatorData>(false)

    val toastEvents = EventFlow<ToastData>(false)

    override val layoutId: Int = R.layout.customize_product_message_symbols

    override fun bindView(view: View): CustomizeProductMessageSymbolsBinding = CustomizeProductMessageSymbolsBinding.bind(view)

    /**
     * Inflated without attaching, then added to the container by hand. The root is tagged with
     * this factory's hashCode.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup): CustomizeProductMessageSymbolsBinding {
        return inflater.inflate(R.layout.customize_product_message_symbols, container, false)
            .also {
                container.addView(it)
            }
            .let {
                CustomizeProductMessageSymbolsBinding.bind(it)
            }
            .apply {
                root.tag = this@MessageSymbolsItem.hashCode()
            }
    }

    override fun createPresenter(activity: HostActivity, host: o_2?, binding: CustomizeProductMessageSymbolsBinding): BindingScreen<*> {
        // The holder puts the box's view into binding.box and listens to the four event flows.
        // Feedback is shown by sending on these flows.
        return ColorItemScreen(this, activity, host, binding).apply {
            children.add(this@MessageSymbolsItem.box.attach(activity, host, binding.box))
            // Toasts from showToastEvents are always short. Toasts from toastEvents use their own
            // long flag.
            observeState(showToastEvents, ShowToastListener(this))
            observeState(copyToClipboardEvents, MessageActionListener(this))
            observeState(openUrlEvents, ResetSelectionHandler(this))
            observeState(toastEvents, ColorSelectionHandler(this))
        }
    }

    /**
     * Calling these on the item sends the matching event; the bound view carries it out.
     */
    override fun showToast(message: String, isLong: Boolean) {
        toastEvents.emit(ToastData(message, isLong))
    }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        copyToClipboardEvents.emit(CopyToClipBoardData(label, content, onCopied))
    }

    override fun openUrl(url: String) {
        openUrlEvents.emit(OpenExternalNavigatorData(url))
    }
}
