/*
 * Drives an order-confirmation screen as a component fragment and relays each callback request to
 * its view through event flows. Each callback wraps its arguments in a small data class and emits
 * it on its own EventFlow. createComponentView builds a TunnelWebScreen, attaches the footer,
 * giving and loader sections as children, and subscribes the view to every flow so each event
 * calls the view method of the same name. release frees those sections before the fragment's own
 * release.
 */
package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.delivery2.GivingModel
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.ui.binding.CheckoutSheetBinding
import app.utils.setOnClick
import com.octobre.android.R
import com.misavo.android.BaseActivity
import java.io.File
import lifecycle.state.EventFlow

class OrderConfirmationScreen2(
    private val visibilityListener: Lifecycle,
    private val footer: OrderConfirmationItem,
    private val giving: GivingModel,
    private val loader: LoaderSection,
    private val onExit: (() -> Unit)?,
) : ComponentFragment<CheckoutSheetBinding>(), CheckoutCallbacks {

    /**
     * There is one flow per callback kind, all built with false; each emit method writes to
     * exactly one of them.
     */
    private val openBrowserEvent = EventFlow<OpenBrowserData>(false)
    private val instagramEvent = EventFlow<OpenInstagramData>(false)
    private val pdfEvent = EventFlow<OpenPdfData>(false)
    private val pdfFromFileEvent = EventFlow<OpenPdfFromFileData>(false)
    private val whatsAppEvent = EventFlow<OpenWhatsAppData>(false)
    private val emailEvent = EventFlow<PrepareEmailData>(false)
    private val shareLinkEvent = EventFlow<ShareLinkData>(false)

    /**
     * This is the same layout that inflateBinding inflates.
     */
    override val layoutId: Int =
        R.layout.order_confirmation_screen
    override val activityClass: Class<*>
        get() = BaseActivity::class.java
    override val presenter: Lifecycle
        get() = visibilityListener

    override fun createComponentView(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: CheckoutSheetBinding,
    ): BoundComponentView<CheckoutSheetBinding> {
        // Children are added in footer, giving, loader order, each attached to its own part of the
        // binding; the loader attaches to its root view.
        val view = TunnelWebScreen(this, activity, fragmentManager, binding)
        view.children.add(footer.attach(activity, fragmentManager, binding.footer))
        view.children.add(giving.attach(activity, fragmentManager, binding.giving))
        view.children.add(loader.attach(activity, fragmentManager, binding.loader.root))
        // onExit may be null and is passed to setOnClick unchanged.
        binding.btnClose.setOnClick(onExit, true, 500L)
        // Each observer unpacks the event's fields in declaration order into the matching view
        // call.
        view.observeState(openBrowserEvent) { view.openBrowser(it.link) }
        // The account carried in the event is passed on to the view.
        view.observeState(instagramEvent) { view.openInstagram(it.account) }
        view.observeState(pdfEvent) { view.openPdf(it.url, it.chooserTitle) }
        view.observeState(pdfFromFileEvent) { view.openPdfFromFile(it.file, it.chooserTitle) }
        view.observeState(whatsAppEvent) { view.openWhatsApp(it.phoneNumber, it.message) }
        view.observeState(emailEvent) { view.prepareEmail(it.email, it.subject, it.body) }
        view.observeState(shareLinkEvent) { view.shareLink(it.link) }
        return view
    }

    /**
     * There is no parent and no attaching, so the returned binding stands alone.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    /**
     * Attaches the inflated layout to the given container.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): CheckoutSheetBinding = inflateBinding(inflater, container, true)

    override fun bindView(
        view: View,
    ): CheckoutSheetBinding = CheckoutSheetBinding.bind(view)

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): CheckoutSheetBinding {
        // Inflates unattached and adds the view by hand, because LayoutInflater.inflate with
        // attaching on returns the parent rather than the inflated view, and bind needs the
        // layout's own root.
        val view = layoutInflater.inflate(R.layout.order_confirmation_screen, parent, false)
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; a null parent throws here.
            parent!!.addView(view)
        }
        val binding = CheckoutSheetBinding.bind(view)
        // The root view is tagged with this screen's identity
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Sections are released in the order they were attached, and super.release runs last.
     */
    override fun release() {
        footer.release()
        giving.release()
        loader.release()
        super.release()
    }

    override fun prepareEmail(
        email: String,
        subject: String?,
        body: String?,
    ) {
        // The view acts on this through the emailEvent observer set up in createComponentView;
        // subject and body may be null.
        emailEvent.emit(PrepareEmailData(email, subject, body))
    }

    override fun openWhatsApp(
        phoneNumber: String,
        message: String?,
    ) {
        // A null message is carried through to the view unchanged.
        whatsAppEvent.emit(OpenWhatsAppData(phoneNumber, message))
    }

    override fun openBrowser(link: String) {
        openBrowserEvent.emit(OpenBrowserData(link))
    }

    override fun openPdf(url: String, chooserTitle: String) {
        pdfEvent.emit(OpenPdfData(url, chooserTitle))
    }

    override fun openPdfFromFile(file: File, chooserTitle: String) {
        pdfFromFileEvent.emit(OpenPdfFromFileData(file, chooserTitle))
    }

    override fun shareLink(link: String) {
        shareLinkEvent.emit(ShareLinkData(link))
    }

    /** Opens the given Instagram account (or the app's page when null). */
    fun openInstagram(account: String?) {
        // Unlike the other callbacks this is not an override; a null account is carried through to
        // the view unchanged.
        instagramEvent.emit(OpenInstagramData(account))
    }

    /**
     * Payloads for the event flows, one class per callback, each holding exactly that callback's
     * arguments.
     */
    data class OpenBrowserData(val link: String)
    data class OpenInstagramData(val account: String?)
    data class OpenPdfData(val url: String, val chooserTitle: String)
    data class OpenPdfFromFileData(val file: File, val chooserTitle: String)
    data class OpenWhatsAppData(val phoneNumber: String, val message: String?)
    data class PrepareEmailData(val email: String, val subject: String?, val body: String?)
    data class ShareLinkData(val link: String)
}
