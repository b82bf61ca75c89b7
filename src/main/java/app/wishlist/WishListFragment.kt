/*
 * Hosts the wish-list screen on the refresh_list2 layout. createComponentView attaches the list,
 * action bar and loader child screens to their views under a WishListIntentDelegate, and binds the
 * bottom sheet as an overlay. Each contract call, such as shareLink or openPdf, wraps its
 * arguments in a data object and emits it on its own EventFlow. The delegate observes these flows
 * and performs the matching action, so a call has an effect only once createComponentView has
 * wired the observers. release frees the injected child screens before the base class.
 */
package app.wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import components.ActionBarComponent
import app.screens2.BoundComponentView
import app.screens2.Lifecycle
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ListPresenter
import app.screens2.ListScreen
import app.screens2.ScreenOverlayFragment
import app.screens2.LoaderSection
import app.snackbar.BottomSheet
import app.ui.binding.RefreshListBinding2
import com.octobre.android.R
import com.misavo.android.BaseActivity
import java.io.File
import lifecycle.state.EventFlow

/**
 * The child screens are injected. A null onPullToRefresh makes a pull only stop the spinner.
 */
class WishListFragment(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val bottomSheet: BottomSheet,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val onPullToRefresh: (() -> Unit)?,
) : ComponentFragment<RefreshListBinding2>(),
    WishListContract {

    override val layoutId: Int? = R.layout.refresh_list2

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override fun bindView(view: View): RefreshListBinding2 = RefreshListBinding2.bind(view)

    /**
     * Used when a container is given: the binding is added to it.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup): RefreshListBinding2 =
        inflate(inflater, container, true)

    /**
     * Builds a binding with no parent and without attaching it.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        inflate(inflater, null, false)

    /**
     * The lifecycle object passed in as visibilityListener acts as the presenter.
     */
    override val presenter: Lifecycle get() = visibilityListener

    /**
     * Each holder carries the arguments of one contract call as a single event value.
     */
    private data class OpenBrowserData(val link: String)
    private data class OpenInstagramData(val account: String)
    private data class OpenPdfData(val url: String, val chooserTitle: String)
    private data class OpenPdfFromFileData(val file: File, val chooserTitle: String)
    private data class OpenWhatsAppData(val phoneNumber: String, val message: String?)
    private data class PrepareEmailData(val email: String, val subject: String?, val body: String?)
    private data class ShareLinkData(val link: String)

    /**
     * One flow per contract call. It is emitted by that call and observed in createComponentView.
     */
    private val openBrowserEvent = EventFlow<OpenBrowserData>(false)
    private val openInstagramEvent = EventFlow<OpenInstagramData>(false)
    private val openPdfEvent = EventFlow<OpenPdfData>(false)
    private val openPdfFromFileEvent = EventFlow<OpenPdfFromFileData>(false)
    private val openWhatsAppEvent = EventFlow<OpenWhatsAppData>(false)
    private val prepareEmailEvent = EventFlow<PrepareEmailData>(false)
    private val shareLinkEvent = EventFlow<ShareLinkData>(false)

    override fun createComponentView(activity: HostActivity, fragmentManager: o_2?, binding: RefreshListBinding2): BoundComponentView<RefreshListBinding2> {
        /**
         * The list is attached first because the delegate needs its ListPresenter. The cast throws
         * if attach returns another type.
         */
        val listPresenter = list.attach(activity, fragmentManager, binding.list) as ListPresenter
        val delegate = WishListIntentDelegate(this, activity, fragmentManager, binding, listPresenter)
        delegate.children.add(listPresenter)
        delegate.children.add(actionBar.attach(activity, fragmentManager, binding.actionBar))
        /**
         * The overlay follows the bottom sheet's shown state, and its close action dismisses the
         * sheet.
         */
        ScreenOverlayFragment.bind(delegate, bottomSheet.shown, false) { bottomSheet.dismiss() }
        delegate.children.add(loader.attach(activity, fragmentManager, binding.loader.root))
        /**
         * Pull-to-refresh ends the gesture's spinner and calls the injected callback.
         */
        binding.boxLayoutRefresh.setOnRefreshListener {
            // The spinner is stopped before the callback runs, so any reload shows its own
            // progress through the loader.
            binding.boxLayoutRefresh.isRefreshing = false
            onPullToRefresh?.invoke()
        }
        /**
         * Connects each flow to the delegate method that carries out the request.
         */
        delegate.observeState(openBrowserEvent) { delegate.openBrowser(it.link) }
        delegate.observeState(openPdfEvent) { delegate.openPdf(it.url, it.chooserTitle) }
        delegate.observeState(openPdfFromFileEvent) { delegate.openPdfFromFile(it.file, it.chooserTitle) }
        delegate.observeState(openWhatsAppEvent) { delegate.openWhatsApp(it.phoneNumber, it.message) }
        delegate.observeState(prepareEmailEvent) { delegate.prepareEmail(it.email, it.subject, it.body) }
        delegate.observeState(shareLinkEvent) { delegate.shareLink(it.link) }
        return delegate
    }

    // Inflate la vue de la wish-list et marque sa racine avec le hashCode de l'écran
    fun inflate(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): RefreshListBinding2 {
        // Inflated without attaching so the addView below can be conditional.
        val binding = RefreshListBinding2.bind(layoutInflater.inflate(R.layout.refresh_list2, group, false))
        // With attachToParent true, group must be non-null or the !! throws.
        if (attachToParent) group!!.addView(binding.root)
        // Tags the root with this fragment's hashCode.
        binding.root.tag = hashCode()
        return binding
    }

    override fun shareLink(link: String) {
        // Only queues the request. The delegate's observer opens the share.
        shareLinkEvent.emit(ShareLinkData(link))
    }

    override fun prepareEmail(email: String, subject: String?, body: String?) {
        prepareEmailEvent.emit(PrepareEmailData(email, subject, body))
    }

    override fun openBrowser(link: String) {
        openBrowserEvent.emit(OpenBrowserData(link))
    }

    override fun openPdf(url: String, chooserTitle: String) {
        openPdfEvent.emit(OpenPdfData(url, chooserTitle))
    }

    override fun openPdfFromFile(file: File, chooserTitle: String) {
        openPdfFromFileEvent.emit(OpenPdfFromFileData(file, chooserTitle))
    }

    override fun openWhatsApp(phoneNumber: String, message: String?) {
        openWhatsAppEvent.emit(OpenWhatsAppData(phoneNumber, message))
    }

    /**
     * Releases each child screen; this order differs from the order in which children are
     * attached. The bottom sheet has no view of its own here.
     */
    override fun release() {
        actionBar.release()
        list.release()
        loader.release()
        // The base class is released only after the child screens.
        super.release()
    }
}
