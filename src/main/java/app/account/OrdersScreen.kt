/*
 * A ComponentFragment screen that inflates the my_orders layout and attaches a list, a loader and
 * a returns button as child components. It also wires pull-to-refresh and the e-shop button to the
 * callbacks it was given. Its public setters never touch views: the visibility calls write two
 * LiveDataProperty fields, and the clipboard, URL and toast calls emit into three EventFlows.
 * createComponentView registers observers on the holder that cast its binding back to
 * ReturnsScreenBinding and apply each value or event, so data goes from caller to property or
 * flow, then to the holder observer, then to the view. release frees the three children before the
 * base class.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ReturnsScreenBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty
import app.ui.ButtonField
import app.screens2.BoundComponentView

/**
 * Orders list screen with pull-to-refresh, loader, returns button and a button leading to the e-shop.
 */
class OrdersScreen(
    private val visibilityListener: Lifecycle,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val returnsButton: ButtonField,
    private val onPullToRefresh: (() -> Unit)?,
    private val onTabToEshop: () -> Unit,
) : ComponentFragment<ReturnsScreenBinding>(), AddressesView {

    /**
     * Starts false, so the returns box stays hidden until setReturnsButtonVisible(true). The
     * holder observes this property object; the var below only delegates to it.
     */
    private val boxBtnReturnsVisibility = LiveDataProperty(false)
    private var boxBtnReturnsVisible by boxBtnReturnsVisibility

    /**
     * Same pattern for the empty-orders box, which is also hidden by default.
     */
    private val noItemBoxVisibility = LiveDataProperty(false)
    private var noItemBoxVisible by noItemBoxVisibility

    /**
     * Each flow carries one kind of request from a public method below to the handler registered
     * for it in createComponentView.
     */
    private val copyToClipboardEvents = EventFlow<CopyToClipBoardData>(false)
    private val openExternalEvents = EventFlow<OpenExternalNavigatorData>(false)
    private val toastEvents = EventFlow<ToastData>(false)

    override val presenter: Lifecycle get() = visibilityListener
    override val activityClass: Class<*> get() = BaseActivity::class.java
    override val layoutId: Int? get() = R.layout.my_orders

    /**
     * Both this and inflate go through inflateOrdersLayout, so every root gets tagged; this one
     * neither attaches the view nor gives it a parent.
     */
    override fun createBinding(inflater: LayoutInflater) = inflateOrdersLayout(inflater, null, false)

    override fun bindView(view: View) = ReturnsScreenBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): ReturnsScreenBinding = inflateOrdersLayout(inflater, container, true)

    /**
     * Children are released before the base release runs.
     */
    override fun release() {
        list.release()
        loader.release()
        returnsButton.release()
        super.release()
    }

    /**
     * Children are added in the order list, loader, returns button. The observers are registered
     * here, so the setters below change views only through the holder.
     */
    override fun createComponentView(activity: HostActivity, fragment: Fragment?, viewBinding: ReturnsScreenBinding): BoundComponentView<ReturnsScreenBinding> = MessageActionsHolder(this, activity, fragment, viewBinding).also { holder ->
        holder.children.add(list.attachTo(activity, fragment, viewBinding.list))
        // The loader attaches to its nested binding's root, while the list and the button take
        // their binding fields directly.
        holder.children.add(loader.attachTo(activity, fragment, viewBinding.loader.root))
        holder.children.add(returnsButton.attachTo(activity, fragment, viewBinding.returnsButton))
        // A pull ends the refresh indicator at once and hands the gesture to the callback.
        viewBinding.boxLayoutRefresh.setOnRefreshListener(RefreshListener(viewBinding.boxLayoutRefresh) { onPullToRefresh?.invoke() })
        // Taps on the e-shop button call onTabToEshop, with the same true, 500L arguments used by
        // the row click bindings.
        ViewUtils.setOnClick(viewBinding.btnToEshop, (onTabToEshop), true, 500L)
        holder.observe(boxBtnReturnsVisibility, ReturnsVisibilityObserver(holder))
        holder.observe(noItemBoxVisibility, NoOrderYetVisibilityObserver(holder))
        holder.observeState(copyToClipboardEvents, CopyToClipboardHandler(holder))
        holder.observeState(openExternalEvents, OpenExternalHandler(holder))
        holder.observeState(toastEvents, ToastHandler(holder))
    }

    override fun setNoOrderYetVisible(visible: Boolean) {
        noItemBoxVisible = visible
    }

    override fun setReturnsButtonVisible(visible: Boolean) {
        boxBtnReturnsVisible = visible
    }

    override fun copyToClipboard(label: String?, content: String, onDone: (() -> Unit)?) {
        copyToClipboardEvents.tryEmit(CopyToClipBoardData(label, content, onDone))
    }

    override fun showToast(message: String, long: Boolean) {
        toastEvents.tryEmit(ToastData(message, long))
    }

    /**
     * Unlike copyToClipboard and showToast, this uses emit rather than tryEmit.
     */
    override fun openUrl(url: String) {
        openExternalEvents.emit(OpenExternalNavigatorData(url))
    }

    /**
     * Inflates the orders layout, adds it to [container] when [attachToRoot] is set,
     * and tags the root view with this component's hash code.
     */
    fun inflateOrdersLayout(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ReturnsScreenBinding {
        // Always inflates unattached and adds the root itself, so calling with attachToRoot true
        // and a null container throws at the !! below.
        val root = inflater.inflate(R.layout.my_orders, container, false)
        if (attachToRoot) {
            container!!.addView(root)
        }
        return ReturnsScreenBinding.bind(root).also {
            // The tag is this screen's hashCode, the same for every binding that this instance
            // inflates.
            it.root.tag = hashCode()
        }
    }

    /**
     * Each observer casts holder.binding to ReturnsScreenBinding, so it works only on a holder
     * built over this screen's layout.
     */
    private class ReturnsVisibilityObserver(private val holder: OrdersHolderState) : (Boolean) -> Unit {
        override fun invoke(visible: Boolean) {
            val binding = holder.binding as ReturnsScreenBinding
            ViewUtils.setVisible(binding.boxBtnRetours, visible)
        }
    }

    private class NoOrderYetVisibilityObserver(private val holder: OrdersHolderState) : (Boolean) -> Unit {
        override fun invoke(visible: Boolean) {
            val binding = holder.binding as ReturnsScreenBinding
            ViewUtils.setVisible(binding.boxNoOrderYet, visible)
        }
    }

    private class CopyToClipboardHandler(private val holder: OrdersHolderState) : (CopyToClipBoardData) -> Unit {
        override fun invoke(event: CopyToClipBoardData) {
            holder.copyToClipboard(event.label, event.content, event.onDone)
        }
    }

    private class OpenExternalHandler(private val holder: OrdersHolderState) : (OpenExternalNavigatorData) -> Unit {
        override fun invoke(event: OpenExternalNavigatorData) {
            holder.openExternal(event.url)
        }
    }

    private class ToastHandler(private val holder: OrdersHolderState) : (ToastData) -> Unit {
        override fun invoke(event: ToastData) {
            holder.showToast(event.message, event.long)
        }
    }

    data class CopyToClipBoardData(val label: String?, val content: String, val onDone: (() -> Unit)?)
    data class OpenExternalNavigatorData(val url: String)
    data class ToastData(val message: String, val long: Boolean)
}
