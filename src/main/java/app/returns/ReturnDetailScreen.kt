/*
 * A fragment screen for a return's details that hosts an action bar, a bottom sheet, a content box
 * and a loader. As a ReturnStepListener it receives requests to open a browser, email, PDF, share
 * sheet or WhatsApp. Each request becomes an event on its own EventFlow rather than being handled
 * directly. The ContactActionsDelegate built in createComponentView observes these flows and
 * performs the matching action with the activity it was given. release frees the child components
 * that the delegate attaches.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import lifecycle.state.EventFlow
import components.ActionBarComponent
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import returns.bindBottomSheet
import app.screens2.BoxView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.snackbar.BottomSheet
import app.ui.binding.ReturnDetailScreenBinding
import com.octobre.android.R
import java.io.File

class ReturnDetailScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val bottomSheet: BottomSheet,
    private val content: BoxView,
    private val loader: LoaderSection,
) : ComponentFragment<ReturnDetailScreenBinding>(), ReturnStepListener {
    /**
     * Each data class carries one request's arguments across its event flow unchanged.
     */
    data class OpenBrowserData(val link: String)
    data class OpenPdfData(val url: String, val chooserTitle: String)
    data class PrepareEmailData(val email: String, val subject: String?, val body: String?)
    data class ShareLinkData(val link: String)
    data class OpenInstagramData(val account: String)
    data class OpenWhatsAppData(val phoneNumber: String, val message: String?)
    data class OpenPdfFromFileData(val file: File, val chooserTitle: String)

    /**
     * Each request type has its own flow, so one observer handles exactly one kind of action.
     */
    private val openBrowserEvents = EventFlow<OpenBrowserData>(reemit = false)
    private val openPdfEvents = EventFlow<OpenPdfData>(reemit = false)
    private val prepareEmailEvents = EventFlow<PrepareEmailData>(reemit = false)
    private val shareLinkEvents = EventFlow<ShareLinkData>(reemit = false)
    private val openInstagramEvents = EventFlow<OpenInstagramData>(reemit = false)
    private val openWhatsAppEvents = EventFlow<OpenWhatsAppData>(reemit = false)
    private val openPdfFromFileEvents = EventFlow<OpenPdfFromFileData>(reemit = false)

    override val layoutId: Int? = R.layout.return_detail_screen
    override val presenter: Lifecycle get() = visibilityListener

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ReturnDetailScreenBinding =
        inflateBinding(inflater, parent, true)

    override fun bindView(view: View): ReturnDetailScreenBinding = ReturnDetailScreenBinding.bind(view)

    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        inflateBinding(inflater, null, false)

    /**
     * Releases the base screen, then the action bar, content and loader. The bottom sheet is not
     * released here.
     */
    override fun release() {
        super.release()
        actionBar.release()
        content.release()
        loader.release()
    }

    override fun createComponentView(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ReturnDetailScreenBinding
    ): BoundComponentView<ReturnDetailScreenBinding> {

        // The delegate receives this screen along with the activity and fragment manager, and it
        // owns the device actions that the observers below call.
        return ContactActionsDelegate(this, activity, fragmentManager, binding).apply {
            children.add(actionBar.attach(activity, fragmentManager, binding.actionBar))
            // The bottom sheet is bound to the delegate rather than added to its children.
            bindBottomSheet(bottomSheet)
            children.add(content.attach(activity, fragmentManager, binding.content))
            // The loader is attached to the snack bar's root view, not to a view of its own.
            children.add(loader.attach(activity, fragmentManager, binding.snackBar.root))

            // Each observer runs the matching device action for one event type.
            observeState(openBrowserEvents) { openBrowser(it.link) }
            observeState(openPdfEvents) { openPdf(it.url, it.chooserTitle) }
            observeState(prepareEmailEvents) { prepareEmail(it.email, it.subject, it.body) }
            observeState(shareLinkEvents) { shareLink(it.link) }
            observeState(openWhatsAppEvents) { openWhatsApp(it.phoneNumber, it.message) }
            observeState(openPdfFromFileEvents) { openPdfFromFile(it.file, it.chooserTitle) }
        }

    }

    /**
     * Shared by inflate and createBinding, so both tag the root view in the same way.
     */
    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): ReturnDetailScreenBinding =
        ReturnDetailScreenBinding.inflate(layoutInflater, group, attachToParent).also {
            // Tag the root view with this screen's hash code
            it.root.tag = hashCode()
        }

    /**
     * This only emits; the delegate's observer on openBrowserEvents does the opening.
     */
    override fun openBrowser(link: String) {
        openBrowserEvents.emit(OpenBrowserData(link))
    }

    /**
     * A null subject or body is passed through to the delegate as null.
     */
    override fun prepareEmail(email: String, subject: String?, body: String?) {
        prepareEmailEvents.emit(PrepareEmailData(email, subject, body))
    }

    /**
     * Unlike openPdf, the source here is a local File rather than a URL.
     */
    override fun openPdfFromFile(file: File, chooserTitle: String) {
        openPdfFromFileEvents.emit(OpenPdfFromFileData(file, chooserTitle))
    }

    override fun openPdf(url: String, chooserTitle: String) {
        openPdfEvents.emit(OpenPdfData(url, chooserTitle))
    }

    override fun shareLink(link: String) {
        shareLinkEvents.emit(ShareLinkData(link))
    }

    /**
     * A null message is forwarded as is to the delegate's openWhatsApp.
     */
    override fun openWhatsApp(phoneNumber: String, message: String?) {
        openWhatsAppEvents.emit(OpenWhatsAppData(phoneNumber, message))
    }

}
