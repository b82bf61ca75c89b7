/*
 * Describes one order-details row. Its constructor holds the address lines, the article count
 * header, the optional actions and the bill flag, and createPresenter copies these into the
 * binding. Requests to open a browser, a PDF, WhatsApp, an email or a share sheet arrive through
 * the CheckoutEditView methods. Each request is wrapped in a small data class and emitted on a
 * flow kept for that kind of request. createPresenter attaches the bound ContactFooterView as the
 * observer of every flow, so that view is what carries each request out.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.PoshmarkBinding
import androidx.core.view.isVisible
import app.utils.setOnClick
import com.octobre.android.R
import lifecycle.state.EventFlow
import account.OrderHelpAction
import account.OrderInvoiceAction
import account.OrderReturnAction
import account.OrderTrackAction

class OrderDetailsItem(
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val headerNbArticles: String,
    val onCancelOrder: OrderTrackAction?,
    val onTapPoshmark: OrderInvoiceAction?,
    val onTapContact: OrderReturnAction?,
    val onTapSeeBill: OrderHelpAction?,
    val canSeeBill:Boolean
) : ItemDelegate<PoshmarkBinding>(), CheckoutContract.CheckoutEditView{
    /**
     * The same layout is inflated directly in inflate.
     */
    override val layoutRes: Int
        get() = R.layout.order_details_item_details

    /**
     * There is one flow per request kind, so each kind gets its own typed observer in
     * createPresenter.
     */
    val shareLinkEvents = EventFlow<ShareLinkData>(false)
    val whatsAppEvents = EventFlow<OpenWhatsAppData>(false)
    val prepareEmailEvents = EventFlow<PrepareEmailData>(false)
    val openBrowserEvents = EventFlow<OpenBrowserData>(false)
    val openPdfEvents = EventFlow<OpenPdfData>(false)
    val openPdfFromFileEvents = EventFlow<OpenPdfFromFileData>(false)

    /**
     * Builds the view that presents this item, fills the binding from the constructor values and
     * then subscribes the view to every request flow.
     */
    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: PoshmarkBinding
    ): BindingScreen<*> {
        val presenter = ContactFooterView(this, activity, fragmentManager, binding)

        binding.addressLine1.text = addressLine1
        binding.addressLine2.text = addressLine2
        binding.addressLine3.text = addressLine3
        binding.articleCount.text = headerNbArticles

        // The cancel button shows only when a cancel action is given. The click is wired in either
        // case, and setOnClick gets the action as it is, null included.
        binding.cancelButton.isVisible = (onCancelOrder!=null)
        binding.cancelButton.setOnClick(onCancelOrder)

        // onTapPoshmark drives both the footer click and the info layout's visibility, so a null
        // action hides the info layout.
        binding.footer.setOnClick(onTapPoshmark)

        binding.infoLayout.isVisible = (onTapPoshmark!=null)

        binding.contactLayout.setOnClick(onTapContact)

        // The bill button's visibility comes from canSeeBill alone, separately from whether
        // onTapSeeBill is null.
        binding.seeBillButton.setOnClick(onTapSeeBill)

        binding.seeBillButton.isVisible = canSeeBill

        // Each action asked of this item reaches the bound view, which hands it to other apps.
        presenter.observeState(openBrowserEvents) { event -> presenter.openBrowser(event.link) }
        presenter.observeState(openPdfEvents) { event -> presenter.openPdf(event.url, event.chooserTitle) }
        // File-based PDF requests are handled by a FileSavedHandler built over the presenter, not
        // by an inline lambda.
        presenter.observeState(
           openPdfFromFileEvents, FileSavedHandler(presenter)
        )
        presenter.observeState(whatsAppEvents) { event -> presenter.openWhatsApp(event.phoneNumber, event.message) }
        presenter.observeState(prepareEmailEvents) { event -> presenter.prepareEmail(event.email, event.subject, event.body) }
        presenter.observeState(shareLinkEvents) { event -> presenter.shareLink(event.link) }
        return presenter
    }

    /**
     * Wraps a row view that is already inflated; unlike inflate, it adds nothing to any parent.
     */
    override fun bindView(view: View): PoshmarkBinding {
        return PoshmarkBinding.bind(view)
    }

    /**
     * Inflates without attaching and then adds the view to parent by hand, so each call appends
     * one more child to parent.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): PoshmarkBinding {
       val view =  inflater.inflate(R.layout.order_details_item_details, parent, false)
        parent.addView(view)
        val binding = PoshmarkBinding.bind(view)
        // Tags the root with this item's hash code, which ties the view to the item instance that
        // created it.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Each request method only emits a value; the observer registered in createPresenter does the
     * actual work.
     */
    override fun openBrowser(link: String) {
        openBrowserEvents.emit(OpenBrowserData(link))
    }

    override fun openPdf(url: String, chooserTitle: String) {
        openPdfEvents.emit(OpenPdfData(url, chooserTitle))
    }

    override fun openWhatsApp(phoneNumber: String, message: String?) {
        whatsAppEvents.emit(OpenWhatsAppData(phoneNumber, message))
    }

    override fun prepareEmail(email: String, subject: String?, body: String?) {
        prepareEmailEvents.emit(PrepareEmailData(email, subject, body))
    }

    override fun shareLink(link: String) {
        shareLinkEvents.emit(ShareLinkData(link))
    }

    override fun openPdfFromFile(file: java.io.File, chooserTitle: String) {
        // Delivered to the bound view's observer set up in createPresenter.
        openPdfFromFileEvents.emit(OpenPdfFromFileData(file, chooserTitle))
    }

    data class OpenInstagramData(val account: String)
    data class OpenWhatsAppData(val phoneNumber: String, val message: String?)
    data class PrepareEmailData(val email: String, val subject: String?, val body: String?)
    data class OpenBrowserData(val link: String)
    data class OpenPdfData(val url: String, val chooserTitle: String)
    data class OpenPdfFromFileData(val file: java.io.File, val chooserTitle: String)
    data class ShareLinkData(val link: String)
}
