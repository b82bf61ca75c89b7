/*
 * Builds a fragment screen of an action bar over a list, and turns the contact and sharing
 * callbacks it receives as a ReturnFooterListener into view actions. Each callback wraps its
 * arguments in a small data class and emits it on a private EventFlow. bindView subscribes a
 * ContactActionsHolder to those flows, so each event reaches the holder method that opens a
 * browser, a PDF, WhatsApp, an email draft or a share. The action bar and list are attached as
 * children of that holder. release frees them after the fragment itself.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import app.screens2.ComponentFragment
import components.ActionBarComponent
import app.screens2.BoundComponentView
import androidx.viewbinding.ViewBinding
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.ui.binding.ListWithActionBarBinding
import lifecycle.state.EventFlow
import java.io.File

class ReturnScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val list: ListScreen
) : ComponentFragment<ListWithActionBarBinding>(), ReturnFooterListener {

    data class OpenBrowserData(
        val link: String,
    )

    data class OpenInstagramData(
        val account: String?,
    )

    data class OpenPdfData(
        val url: String,
        val chooserTitle: String,
    )

    data class OpenPdfFromFileData(
        val file: File,
        val chooserTitle: String,
    )

    data class OpenWhatsAppData(
        val phoneNumber: String,
        val message: String?,
    )

    data class PrepareEmailData(
        val email: String,
        val subject: String?,
        val body: String?,
    )

    data class ShareLinkData(
        val link: String,
    )

    /**
     * Inflates with no parent and without attaching, so the caller decides where the view goes.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        inflateBinding(inflater, null, false)

    override fun bindView(view: View) = ListWithActionBarBinding.bind(view)

    override fun createComponentView(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ListWithActionBarBinding
    ): BoundComponentView<ListWithActionBarBinding> {
        /**
         * The holder returned by bindView serves as this screen's component view.
         */
        return bindView(activity, fragmentManager, binding)
    }

    override val presenter: Lifecycle get() = visibilityListener

    override fun release() {
        // The fragment is released first, then the two child components passed to the constructor.
        super.release()
        actionBar.release()
        list.release()
    }

    /**
     * This must stay the same layout that inflateBinding inflates, because
     * ListWithActionBarBinding binds to it.
     */
    override val layoutId: Int? get() = R.layout.defective_return_screen

    fun bindView(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ListWithActionBarBinding
    ): ContactActionsHolder {
        val holder = ContactActionsHolder(
            this,
            activity,
            fragmentManager,
            binding
        )
        // Each child attaches to its own sub-binding of the shared layout and is tracked in the
        // holder's children.
        holder.children.add(actionBar.attach(activity, fragmentManager, binding.actionBar))
        holder.children.add(list.attach(activity, fragmentManager, binding.list))
        // Each emit method below feeds one of these subscriptions, and the holder method named for
        // the action does the work.
        holder.bindEvent(openBrowserEvent) {
            holder.openBrowser(it.link)
        }
        holder.bindEvent(pdfEvent) {
            holder.openPdf(it.url, it.chooserTitle)
        }
        holder.bindEvent(pdfFromFileEvent) {
            holder.openPdfFromFile(it.file, it.chooserTitle)
        }
        holder.bindEvent(whatsAppEvent) {
            holder.openWhatsApp(it.phoneNumber, it.message)
        }
        holder.bindEvent(prepareEmailEvent) {
            holder.prepareEmail(it.email, it.subject, it.body)
        }
        holder.bindEvent(shareLinkEvent) {
            holder.shareLink(it.link)
        }
        return holder
    }

    override fun inflate(inflater: LayoutInflater, attachParent: ViewGroup) =
        inflateBinding(inflater, attachParent, true)

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        attachParent: ViewGroup?,
        attachToParent: Boolean,
    ): ListWithActionBarBinding {
        // Always inflates detached, then adds the view by hand when asked. A null parent with
        // attachToParent true fails at the !! below.
        val view = layoutInflater.inflate(R.layout.defective_return_screen, attachParent, false)
        if (attachToParent) {
            attachParent!!.addView(view)
        }
        val binding = ListWithActionBarBinding.bind(view)
        // The tag is the fragment's hashCode, not the binding's, so views from separate inflations
        // by the same fragment carry the same tag.
        binding.root.setTag(hashCode())
        return binding
    }

    /**
     * The optional subject and body travel as nulls inside the data object and reach the holder's
     * prepareEmail unchanged.
     */
    override fun prepareEmail(email: String, subject: String?, body: String?) {
        prepareEmailEvent.emit(
            PrepareEmailData(
                email,
                subject,
                body
            )
        )
    }

    /**
     * A null message is passed through as is; only the phone number is required.
     */
    override fun openWhatsApp(phoneNumber: String, message: String?) {
        whatsAppEvent.emit(
            OpenWhatsAppData(
                phoneNumber,
                message
            )
        )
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

    /**
     * There is one flow per action: each emit method above writes to exactly one of these, and
     * bindView reads it back.
     */
    private val openBrowserEvent = EventFlow<OpenBrowserData>(false)
    private val instagramEvent = EventFlow<OpenInstagramData>(false)
    private val pdfEvent = EventFlow<OpenPdfData>(false)
    private val pdfFromFileEvent = EventFlow<OpenPdfFromFileData>(false)
    private val whatsAppEvent = EventFlow<OpenWhatsAppData>(false)
    private val prepareEmailEvent = EventFlow<PrepareEmailData>(false)
    private val shareLinkEvent = EventFlow<ShareLinkData>(false)
}
