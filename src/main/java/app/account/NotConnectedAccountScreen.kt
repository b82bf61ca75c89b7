/*
 * Shows the account screen for a user who is not connected, built from a list section and a loader
 * section. Requests to open notification settings or the store page arrive at the screen. The
 * screen emits them on one of two EventFlows. The component view observes these flows and performs
 * the action through AccountItemHolder's settings navigator. The screen can therefore ask for
 * navigation without holding a view. On release, the list is released before the base fragment.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.ui.binding.ListLoaderBinding
import androidx.viewbinding.ViewBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import lifecycle.state.EventFlow
import app.screens2.BoundComponentView

class NotConnectedAccountScreen(
    private val visibilityListener: Lifecycle,
    private val list: ListScreen,
    private val loader: LoaderSection,
) : ComponentFragment<ListLoaderBinding>(), AccountView {

    /**
     * Each signal carries no data; it stands for one navigation request.
     */
    private val refreshSignal = EventFlow<Unit>(false)
    private val retrySignal = EventFlow<Unit>(false)

    override val presenter: Lifecycle
        get() = visibilityListener

    override val activityClass: Class<*> get() = BaseActivity::class.java
    override val layoutId: Int? = R.layout.account_not_connected

    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        inflateBinding(inflater, null, false)

    fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, flag: Boolean): ListLoaderBinding {
        val inflated = layoutInflater.inflate(R.layout.account_not_connected, viewGroup, false)
        if (flag) viewGroup!!.addView(inflated)
        // Tags the root with this screen's hash code; the layout is inflated detached and added by
        // hand, so `viewGroup` must not be null when `flag` is true.
        return ListLoaderBinding.bind(inflated).apply { root.tag = this@NotConnectedAccountScreen.hashCode() }
    }

    override fun bindView(view: View): ListLoaderBinding {
        return ListLoaderBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ListLoaderBinding =
        inflateBinding(inflater, group, true)

    @Suppress("UNCHECKED_CAST")
    override fun createComponentView(
        activity: HostActivity,
        fragment: o_2?,
        binding: ListLoaderBinding,
    ): BoundComponentView<ListLoaderBinding> {
        val item = AccountItemHolder(this, activity, fragment, binding)

        val ok2 = list.attach(activity, fragment, binding.list)
        item.children.add(ok2)

        // The loader is attached to the root of its included binding, not to the binding object
        // itself.
        val ok3 = loader.attach(activity, fragment, binding.loader.root)
        item.children.add(ok3)

        // Each emission on `refreshSignal` opens notification settings and each emission on
        // `retrySignal` opens the store page. Both actions run through the holder's navigator.
        item.observeState(refreshSignal) { item.openNotificationSettings() }
        item.observeState(retrySignal) { item.openStorePage() }

        // AccountItemHolder is typed over the ViewBinding base type, so it is cast down to the
        // ListLoaderBinding type that the override must return.
        return item as BoundComponentView<ListLoaderBinding>
    }

    override fun release() {
        list.release()
        super.release()
    }

    /**
     * Emits only; nothing opens unless a component view created by `createComponentView` is
     * observing the flow.
     */
    override fun openNotificationSettings() { refreshSignal.emit(Unit) }
    override fun openStorePage() { retrySignal.emit(Unit) }
}
