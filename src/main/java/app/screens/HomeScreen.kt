/*
 * Home screen fragment showing a refreshable list with a loader section. createComponentView
 * attaches the list and loader to the ProxiedHomeView as children, forwards swipe-to-refresh to
 * onSwipeToRefresh, and subscribes the view to three event flows. openExternal, showToast and
 * showCopyToClipboard only emit into those flows, and the view's observers do the actual work.
 * onStop asks the list to refresh its items.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.ui.binding.RefreshableListBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import lifecycle.state.EventFlow
import app.screens2.Lifecycle

class HomeScreen(
    visibilityListener: Lifecycle,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val onSwipeToRefresh: () -> Unit
) : ComponentFragment<RefreshableListBinding>() , HomeScreenView{
    override val layoutId: Int? = R.layout.home

    private val _copyToClipboardEvents = EventFlow<CopyToClipBoardData>(false)

    private val _openExternalEvents = EventFlow<OpenExternalNavigatorData>(false)

    private val _toastEvents = EventFlow<ToastData>(false)

    /**
     * onDone may be null and is handed unchanged to view.copyToClipboard.
     */
    data class CopyToClipBoardData(val label: String, val content: String, val onDone: (() -> Unit)?)

    data class OpenExternalNavigatorData(val url: String)

    data class ToastData(val message: String, val long: Boolean)

    /**
     * The visibilityListener passed to the constructor serves as this screen's presenter.
     */
    override val presenter: Lifecycle = visibilityListener

    override val activityClass: java.lang.Class<*> = BaseActivity::class.java

    override fun bindView(view: View): RefreshableListBinding = RefreshableListBinding.bind(view)

    /**
     * Attaches the inflated layout to group, while createBinding inflates with no parent.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): RefreshableListBinding =
        inflateBinding(inflater, group, true)

    override fun createBinding(inflater: LayoutInflater): RefreshableListBinding =
        inflateBinding(inflater, null, false)

    fun inflateBinding(
        layoutInflater: android.view.LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RefreshableListBinding {
        return RefreshableListBinding.inflate(layoutInflater, parent, attachToParent).apply {
            // Both inflate paths tag the root with this screen's hashCode.
            root.tag = this@HomeScreen.hashCode()
        }
    }

    override fun createComponentView(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: RefreshableListBinding
    ): ProxiedHomeView {
        return ProxiedHomeView(
            this,
            activity,
            fragmentManager,
            binding
        ).also { view ->
            list.attach(activity, fragmentManager, binding.list).also(view.children::add)

            // The loader binds to the root of the included loader layout and becomes a child of
            // the view, like the list.
            loader.attach(activity, fragmentManager, binding.loader.root)
                .also(view.children::add)
            // A pull on the refresh layout only calls onSwipeToRefresh.
            binding.refreshLayout.setOnRefreshListener {
                onSwipeToRefresh()
            }

            // Each observer turns one emitted event into the matching view call.
            view.observeState(_copyToClipboardEvents) {
                view.copyToClipboard(it.label, it.content, it.onDone)
            }
            view.observeState(_openExternalEvents) {
                view.openUrl(it.url)
            }
            view.observeState(_toastEvents) {
                view.showToast(it.message, it.long)
            }

        }
    }

    override fun onStop() {
        // Leaving the screen emits into the list's refreshItems flow.
        list.refreshItems.emit(Unit)
    }

    override fun openExternal(url: String) {
        _openExternalEvents.emit(OpenExternalNavigatorData(url))
    }

    override fun showToast(message: String, long: Boolean) {
        _toastEvents.emit(ToastData(message, long))
    }

    override fun showCopyToClipboard(label: String, content: String, onDone: (() -> Unit)?) {
        _copyToClipboardEvents.emit(CopyToClipBoardData(label, content, onDone))
    }
}
