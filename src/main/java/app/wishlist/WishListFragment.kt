package app.wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import app.product.ui.ActionBarScreen
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ListPresenter
import app.screens2.ListScreen
import app.screens2.LoaderScreen
import app.screens2.VisibilityListener
import app.snackbar.BottomSheetScreen
import app.ui.binding.WishListBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import java.io.File
import lifecycle.state.EventFlow

/**
 * Fragment that hosts the wish list and its child screens (list, action bar, bottom sheet,
 * loader); external actions arrive as events that the delegate replays.
 */
internal class WishListFragment(
    private val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarScreen,
    private val bottomSheet: BottomSheetScreen,
    private val list: ListScreen,
    private val loader: LoaderScreen,
    private val onPullToRefresh: () -> Unit,
) : ComponentFragment<WishListBinding>(),
    WishListContract {

    override val layoutId: Int? = R.layout.wish_list

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override fun bindView(view: View): WishListBinding = WishListBinding.bind(view)

    /**
     * Attaches the inflated layout to the container, unlike inflateBinding, which inflates without
     * a parent.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup): WishListBinding =
        inflate(inflater, container, true)

    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        inflate(inflater, null, false)

    override val presenter: VisibilityListener get() = visibilityListener

    private data class OpenBrowserData(val link: String)
    private data class OpenInstagramData(val account: String)
    private data class OpenPdfData(val url: String, val chooserTitle: String?)
    private data class OpenPdfFromFileData(val file: File, val chooserTitle: String?)
    private data class OpenWhatsAppData(val phoneNumber: String?, val message: String?)
    private data class PrepareEmailData(val email: String, val subject: String?, val body: String?)
    private data class ShareLinkData(val link: String)

    private val openBrowserEvent = EventFlow<OpenBrowserData>(false)
    private val openInstagramEvent = EventFlow<OpenInstagramData>(false)
    private val openPdfEvent = EventFlow<OpenPdfData>(false)
    private val openPdfFromFileEvent = EventFlow<OpenPdfFromFileData>(false)
    private val openWhatsAppEvent = EventFlow<OpenWhatsAppData>(false)
    private val prepareEmailEvent = EventFlow<PrepareEmailData>(false)
    private val shareLinkEvent = EventFlow<ShareLinkData>(false)

    /**
     * The list is attached first because the delegate's constructor needs its presenter. The cast
     * throws if attach returns another presenter type.
     */
    override fun createPresenter(activity: HostActivity, fragmentManager: o_2?, binding: WishListBinding): WishListIntentDelegate {
        val listPresenter = list.attach(activity, fragmentManager, binding.list) as ListPresenter
        val delegate = WishListIntentDelegate(this, activity, fragmentManager, binding, listPresenter)
        delegate.children.add(listPresenter)
        delegate.children.add(actionBar.attach(activity, fragmentManager, binding.actionBar))
        /**
         * The bottom sheet gets Unit because it binds to no view of this layout.
         */
        delegate.children.add(bottomSheet.attach(activity, fragmentManager, Unit))
        delegate.children.add(loader.attach(activity, fragmentManager, binding.loader.root))
        /**
         * Pull-to-refresh only calls the injected callback; this fragment does not stop the
         * refresh indicator.
         */
        binding.refresh.setOnRefreshListener { onPullToRefresh() }
        /**
         * Each event type is routed to the delegate method of the same name. The contract methods
         * below only emit, so the action runs wherever the delegate observes.
         */
        delegate.observeState(openBrowserEvent) { delegate.openBrowser(it.link) }
        /**
         * The account carried by this event is not passed on.
         */
        delegate.observeState(openInstagramEvent) { delegate.intentDelegate.openInstagram() }
        delegate.observeState(openPdfEvent) { delegate.openPdf(it.url, it.chooserTitle) }
        delegate.observeState(openPdfFromFileEvent) { delegate.openPdf(it.file, it.chooserTitle) }
        delegate.observeState(openWhatsAppEvent) { delegate.openWhatsApp(it.phoneNumber, it.message) }
        delegate.observeState(prepareEmailEvent) { delegate.prepareEmail(it.email, it.subject, it.body) }
        delegate.observeState(shareLinkEvent) { delegate.shareLink(it.link) }
        return delegate
    }

    // Inflate la vue de la wish-list et marque sa racine avec le hashCode de l'écran
    fun inflate(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): WishListBinding {
        val binding = WishListBinding.inflate(layoutInflater, group, attachToParent)
        // The root is tagged with this fragment's hashCode so the view can be matched to the
        // instance that inflated it.
        binding.root.tag = hashCode()
        return binding
    }

    override fun shareLink(link: String) {
        shareLinkEvent.emit(ShareLinkData(link))
    }

    override fun prepareEmail(email: String, subject: String?, body: String?) {
        prepareEmailEvent.emit(PrepareEmailData(email, subject, body))
    }

    /**
     * Compiles each child screen; this order differs from the order in which children are
     * attached.
     */
    override fun compile() {
        actionBar.compile()
        bottomSheet.compile()
        list.compile()
        loader.compile()
    }
}
