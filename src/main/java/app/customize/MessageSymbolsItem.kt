package app.customize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import databinding.CustomizeProductMessageSymbolsBinding
import observable.Signal
import ui.BaseActivity
import ui.BindingViewFactory
import ui.Box
import ui.ViewHolder

class MessageSymbolsItem(val box: Box) : BindingViewFactory(), MessageSymbolsView {

    data class ShowToastData(val message: String)

    data class ToastData(val message: String, val long: Boolean)

    data class CopyToClipBoardData(val label: String?, val content: String, val onDone: (() -> Unit)?)

    data class OpenExternalNavigatorData(val url: String)


    val showToastEvents = Signal<ShowToastData>(false)

    val copyToClipboardEvents = Signal<CopyToClipBoardData>(false)

    val openUrlEvents = Signal<OpenExternalNavigatorData>(false)

    val toastEvents = Signal<ToastData>(false)

    val layoutRes = R.layout.customize_product_message_symbols


    override fun layoutId(): Int? = layoutRes
    override fun bind(view: View): Any = CustomizeProductMessageSymbolsBinding.bind(view)

    /**
     * Inflated without attaching, then added to the container by hand. The root is tagged with
     * this factory's hashCode.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup): Any {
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

    override fun createHolder(activity: BaseActivity, host: o_2?, view: Any): ViewHolder<*> {
        val binding = view as CustomizeProductMessageSymbolsBinding
        // The holder puts the box's view into binding.box and listens to the four event signals.
        // Feedback is shown by sending on these signals.
        return ColorItemScreen(this, activity, host, binding).apply {
            children().add(this@MessageSymbolsItem.box.attach(activity, host, binding.box))
            // Toasts from showToastEvents are always short. Toasts from toastEvents use their own
            // long flag.
            observe(showToastEvents, ShowToastListener(this))
            observe(copyToClipboardEvents, MessageActionListener(this))
            observe(openUrlEvents) { openUrl(it.url) }
            observe(toastEvents) { showToast(it.message, it.long) }
        }
    }

    /**
     * Calling these on the item itself always throws. Use the signals, which the holder handles.
     */
    override fun showToast(message: String, long: Boolean) {
        throw NullPointerException()
    }

    override fun copyToClipboard(label: String?, content: String, onDone: (() -> Unit)?) {
        throw NullPointerException()
    }

}
