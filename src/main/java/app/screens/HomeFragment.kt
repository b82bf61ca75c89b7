/*
 * Builds the home screen from five child sections and relays visibility flags and one-shot
 * requests from the fragment to that screen. Each visibility flag is a LiveDataProperty that the
 * view created in createMessageScreen observes, so the layout follows the flag whether it is set
 * before or after the view exists. Refresh, toast, clipboard and URL requests are emitted on
 * EventFlow fields, and that view's observers carry them out, keeping the fragment itself free of
 * view work.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.shop.LastSeenArticlesItem
import app.shop.SearchBarViewFactory
import app.shop.ShopNavigatorScreen
import app.ui.binding.HomeSearchBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty
import app.utils.setVisible

class HomeFragment(
    val visibilityListener: Lifecycle,
    val lastSeenArticles: LastSeenArticlesItem,
    val loader: LoaderSection,
    val pushes: ListScreen,
    val searchBar: SearchBarViewFactory,
    val shopNavigator: ShopNavigatorScreen
) : ComponentFragment<HomeSearchBinding>(),
    HomeView {

    /**
     * Scroll offset saved on refresh; it is a fragment field, so it outlives any one view and is
     * reapplied when createMessageScreen builds a new one.
     */
    private var scrollState: HomeView.ScrollState? = null

    override val layoutId: Int = R.layout.e_shop

    override fun bindView(view: View): HomeSearchBinding {
        return HomeSearchBinding.bind(view)
    }

    /**
     * Backing state for noResultForSearchVisible; the property reads and writes through it, and
     * createMessageScreen observes it to toggle boxNoResult.
     */
    private val noResultForSearchVisibleState = LiveDataProperty(false)

    override var noResultForSearchVisible: Boolean by noResultForSearchVisibleState

    val refreshEvents = EventFlow<Unit>(false)

    /**
     * Emits refreshEvents first so the observer in createMessageScreen can record the scroll
     * offset before any section starts reloading.
     */
    override fun refresh4() {
        refreshEvents.emit(Unit)
        lastSeenArticles.reload()
        loader.refreshItems()
        pushes.refreshItems()
        searchBar.releaseHelpers()
        shopNavigator.reload()
    }

    /**
     * Starts true, so the pushes section is shown until a caller sets pushesVisile to false.
     */
    private val pushesVisibleState = LiveDataProperty(true)

    override var pushesVisile: Boolean by pushesVisibleState

    val
            clipboardEvents =
        EventFlow<CopyToClipBoardData>(false)

    /**
     * Payload for clipboardEvents; onDone is handed on unchanged to the screen's copyToClipboard.
     */
    data class CopyToClipBoardData(
        val label: String?,
        val content: String,
        val onDone: (() -> Unit)?
    )

    val
            openUrlEvents =
        EventFlow<OpenExternalNavigatorData>(false)

    data class OpenExternalNavigatorData(
        val url: String
    )

    val toastEvents = EventFlow<ToastData>(false)

    data class ToastData(
        val message: String,
        val long: Boolean
    )

    private val shopNavigatorVisibleState = LiveDataProperty(true)

    override var shopNavigatorVisible: Boolean by shopNavigatorVisibleState

    override fun createComponentView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: HomeSearchBinding
    ): BoundComponentView<HomeSearchBinding> {
        return createMessageScreen(activity, fragment, binding)
    }

    private fun createMessageScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: HomeSearchBinding
    ): MessageScreen {
        // The fragment is passed in as the screen's owner; children are added in the order below,
        // one per constructor section, each bound to its own part of the layout.
        val b = MessageScreen(this, activity, fragment, binding)

        b.children += lastSeenArticles.createSection(activity, fragment, binding.lastSeenArticles)
        b.children += loader.createSection(activity, fragment, binding.loader.root)
        b.children += pushes.createSection(activity, fragment, binding.pushes)
        b.children += searchBar.createPresenter(activity, fragment, binding.searchBar)
        b.children += shopNavigator.createSection(activity, fragment, binding.shopNavigator)

        // Each observer maps one LiveDataProperty to the visibility of one layout view, so setting
        // the matching override property is enough to show or hide it.
        b.observe(noResultForSearchVisibleState) {
            binding.boxNoResult.setVisible(it)
        }

        b.observe(pushesVisibleState) {
            binding.pushes.setVisible(it)
        }

        b.observe(shopNavigatorVisibleState) {
            binding.shopNavigator.root.setVisible(it)
        }

        // Records the current offset and posts a scrollTo, which runs on a later pass of the
        // view's message queue rather than inside this callback.
        b.observeState(refreshEvents) {
            // before refresh
            this.scrollState = HomeView.ScrollState(
                scrollY = binding.sv.scrollY
            )
            binding.sv.post { scrollState?.let { binding.sv.scrollTo(0, it.scrollY) } }
        }

        // Reapplies an offset saved by an earlier refresh when a new view is built; before any
        // refresh scrollState is null and nothing is posted.
        scrollState?.let {
            binding.sv.post(
                fun() {
                    binding.sv.scrollTo(0, it.scrollY)
                }
            )
        }


        // The last three observers turn emitted payloads into calls on the screen, which performs
        // the actual clipboard, browser and toast actions.
        b.observeState(clipboardEvents) {
            b.copyToClipboard(label = it.label, content = it.content, onDone = it.onDone)
        }

        b.observeState(openUrlEvents) {
            b.openUrl(it.url)
        }

        b.observeState(toastEvents) {
            b.showToast(it.message, it.long)
        }

        return b
    }

    /**
     * Attaches the new view to container, so container must be non-null here: inflateBinding uses
     * parent!!, which throws NullPointerException on null.
     */
    fun createView(inflater: LayoutInflater, container: ViewGroup?): Any {
        return inflateBinding(inflater, container, true)
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): HomeSearchBinding {
        // Always inflates unattached and adds the view by hand, so the bound view is the layout
        // root itself; inflating with attach true would return the parent instead.
        val v = layoutInflater.inflate(layoutId, parent, false)

        if (attachToParent) {
            parent!!.addView(v)
        }

        return HomeSearchBinding.bind(v)
            .also {
                // Tags the root view with this fragment's hashCode.
                it.root.tag = hashCode()
            }
    }

    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }

    /**
     * Goes through openUrlEvents, so the open happens in the screen's observer, not here;
     * showToast and copyToClipboard work the same way.
     */
    override fun openUrl(url: String) {
        openUrlEvents.emit(OpenExternalNavigatorData(url))
    }

    override fun showToast(message: String, long: Boolean) {
        toastEvents.emit(ToastData(message, long))
    }

    override fun copyToClipboard(label: String?, content: String, onDone: (() -> Unit)?) {
        clipboardEvents.emit(CopyToClipBoardData(label, content, onDone))
    }

    override val presenter: Lifecycle get() {
        return visibilityListener
    }
}
