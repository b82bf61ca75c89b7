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

/**
 * Order details block: a null onCancelOrder hides the cancel button and a null onTapPoshmark hides
 * poshmarkInfo, so callers pick the optional actions by passing null.
 */
class OrderDetailsItem(
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val headerNbArticles: String,
    val onCancelOrder: (() -> Unit)?,
    val onTapPoshmark: (() -> Unit)?,
    val onTapContact: () -> Unit,
    val onTapSeeBill: () -> Unit,
    val canSeeBill:Boolean
) : ItemDelegate<PoshmarkBinding>(), CheckoutContract.CheckoutEditView{
    override val layoutRes: Int
        get() = R.layout.order_details_item_details

    /**
     * An event emitted into one of these flows reaches the screen through the handler registered
     * for that flow in bindScreen.
     */
    val shareLinkEvents = EventFlow<ShareLinkData>(false)
    val whatsAppEvents = EventFlow<OpenWhatsAppData>(false)
    val prepareEmailEvents = EventFlow<PrepareEmailData>(false)
    val openBrowserEvents = EventFlow<OpenBrowserData>(false)
    val openInstagramEvents = EventFlow<OpenInstagramData>(false)
    val openPdfEvents = EventFlow<OpenPdfData>(false)
    val openPdfFromFileEvents = EventFlow<OpenPdfFromFileData>(false)

    override fun bindScreen(
        activity: HostActivity,
        fragmentManager: Fragment?,
        view: Any
    ): BindingScreen<*> {
        // The cast throws ClassCastException unless the view object came from bindView or
        // inflateAndAttach of this item.
        val binding = view as PoshmarkBinding
        val presenter = OrderDetailsPresenter(this, activity, fragmentManager, binding)

        binding.addressLine1.text = addressLine1
        binding.addressLine2.text = addressLine2
        binding.addressLine3.text = addressLine3
        binding.articleCount.text = headerNbArticles

        binding.btnCancel.isVisible = (onCancelOrder!=null)
        binding.btnCancel.setOnClick(onCancelOrder)

        // The footer gets the callback even when it is null; only poshmarkInfo's visibility
        // follows it.
        binding.poshmarkFooter.setOnClick(onTapPoshmark)

        binding.poshmarkInfo.isVisible = (onTapPoshmark!=null)

        binding.btnContact.setOnClick(onTapContact)

        binding.btnSeeBill.setOnClick(onTapSeeBill)

        binding.btnSeeBill.isVisible = canSeeBill

        presenter.observeState(openBrowserEvents) { event -> presenter.openBrowser(event.link) }

        presenter.observeState(
            openInstagramEvents, DismissHandler(presenter)
        )
        presenter.observeState(
            openPdfEvents, UnsupportedResultHandler(presenter)
        )
        presenter.observeState(
           openPdfFromFileEvents, FileSavedHandler(presenter)
        )
        presenter.observeState(
            whatsAppEvents, UnsupportedResultHandler2(presenter)
        )
        presenter.observeState(
            prepareEmailEvents, DetailsErrorHandler(presenter)
        )
        presenter.observeState(
            shareLinkEvents, OrderDetailsErrorHandler(presenter)
        )
        return presenter
    }

    override fun bindView(view: View): Any {
        return PoshmarkBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): PoshmarkBinding {
       // attachToRoot is false so the inflated view itself is bound; it is added to the parent
       // explicitly on the next line.
       val view =  inflater.inflate(layoutFile, parent, false)
        parent.addView(view)
        val binding = PoshmarkBinding.bind(view)
        // Marks the attached view with this item's hashCode.
        binding.root.tag = hashCode()
        return binding
    }

    override fun prepareEmail(email: String?, subject: String?, message: String?) {
        throw NullPointerException()
    }

    override fun openPdfFromFile(file: java.io.File, chooserTitle: String) {
        // Delivered to the FileSavedHandler observer set up in bindScreen.
        openPdfFromFileEvents += OpenPdfFromFileData(file, chooserTitle)
    }

    data class OpenInstagramData(val account: String)
    data class OpenWhatsAppData(val phoneNumber: String, val message: String)
    data class PrepareEmailData(val email: String, val subject: String, val body: String)
    data class OpenBrowserData(val link: String)
    data class OpenPdfData(val url: String, val chooserTitle: String)
    data class OpenPdfFromFileData(val file: java.io.File, val chooserTitle: String)
    data class ShareLinkData(val link: String)
}
