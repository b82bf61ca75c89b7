/*
 * Builds one order's screen from five child components and relays its model's toast, clipboard and
 * link requests. showToast, copyToClipboard and openUrl only emit into one event flow per request
 * kind. The observers registered in createComponentView receive those values and carry each
 * request out on the bound view. Children are attached when the view is created and released in
 * release, before the fragment's own release.
 */
package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.account.CheckoutContract
import app.account.MessageDisplayItem
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.snackbar.AlertComponent
import app.ui.ButtonField
import app.ui.binding.ActionBarListBinding
import com.misavo.android.BaseActivity
import com.octobre.android.R
import components.ActionBarComponent
import lifecycle.state.EventFlow

/**
 * Screen of one order (layout action_bar_list): action bar, alert, the order's rows, loader and
 * the return button. Toasts, copies and links asked by its model are carried out by the bound
 * view.
 */
class OrderDetailsScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val alert: AlertComponent,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val returnsButton: ButtonField
) : ComponentFragment<ActionBarListBinding>(), CheckoutContract {

    /**
     * One flow per request kind, so each observer receives only its own payload type.
     */
    private val toastEvents = EventFlow<ToastData>(false)
    private val copyToClipboardEvents = EventFlow<CopyToClipboardData>(false)
    private val openUrlEvents = EventFlow<String>(false)

    /**
     * The screen's lifecycle is the model passed in, not an object created here.
     */
    override val presenter: Lifecycle get() = visibilityListener
    override val activityClass: Class<*> get() = BaseActivity::class.java
    override val layoutId: Int? get() = R.layout.action_bar_list

    override fun bindView(view: View): ActionBarListBinding = ActionBarListBinding.bind(view)

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflateBinding(layoutInflater, null, false)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ActionBarListBinding = inflateBinding(inflater, parent, true)

    /**
     * Inflated unattached; added to [parent] when [attach] is set (parent is then required) and
     * tagged with this screen's hash code.
     */
    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ActionBarListBinding {
        val view = inflater.inflate(R.layout.action_bar_list, parent, false)
        // Only inflate passes attach as true, and it always has a parent; createBinding passes
        // null with false, so the assertion is never reached without a parent.
        if (attach) parent!!.addView(view)
        return ActionBarListBinding.bind(view).also { it.root.tag = hashCode() }
    }

    /** Children are attached in the layout's order: action bar, alert, list, loader, button. */
    override fun createComponentView(activity: HostActivity, container: Fragment?, binding: ActionBarListBinding): BoundComponentView<ActionBarListBinding> =
        MessageDisplayItem(this, activity, container, binding).apply {
            children.add(actionBar.attach(activity, container, binding.actionBar))
            children.add(alert.attach(activity, container, Unit))
            children.add(list.attach(activity, container, binding.list))
            children.add(loader.attach(activity, container, binding.loader.root))
            children.add(returnsButton.attach(activity, container, binding.returnsButton))
            // Each observer unpacks a payload built by the methods below and passes its fields
            // through unchanged.
            observeState(toastEvents) { showToast(it.message, it.isLong) }
            observeState(copyToClipboardEvents) { copyToClipboard(it.label, it.content, it.onCopied) }
            observeState(openUrlEvents) { openUrl(it) }
        }

    override fun release() {
        // Children are released in the order they were attached, then the fragment itself.
        actionBar.release()
        alert.release()
        list.release()
        loader.release()
        returnsButton.release()
        super.release()
    }

    /**
     * Emitting only queues the request; nothing is shown until the observer in createComponentView
     * receives it.
     */
    override fun showToast(message: String, isLong: Boolean) {
        toastEvents.emit(ToastData(message, isLong))
    }

    /**
     * A null label or callback is carried as given; this method adds no default.
     */
    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        copyToClipboardEvents.emit(CopyToClipboardData(label, content, onCopied))
    }

    override fun openUrl(url: String) {
        openUrlEvents.emit(url)
    }

    /**
     * These payloads bundle each request's arguments so a single flow value carries them all.
     */
    data class ToastData(val message: String, val isLong: Boolean)
    data class CopyToClipboardData(val label: String?, val content: String, val onCopied: (() -> Unit)?)
}
