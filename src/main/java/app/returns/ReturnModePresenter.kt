/*
 * Fragment component for the return-mode screen that owns three child components and relays device
 * actions to its screen. createComponentView builds a ReturnModeScreen, attaches each child to its
 * slot in the binding, and subscribes the screen to one event flow per action. The presenter's
 * action methods (browser, email, PDF, WhatsApp, share link, copy) never act themselves: each
 * emits a payload on its flow, and the screen's observer performs the action. release releases the
 * children after the base class.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.ui.ButtonField
import app.ui.binding.CreateReturnSelectReturnModeScreenBinding
import com.octobre.android.R
import app.screens2.BoundComponentView
import androidx.viewbinding.ViewBinding
import java.io.File
import lifecycle.state.EventFlow

/**
 * visibilityListener becomes the presenter lifecycle; the three children are attached in
 * createComponentView and released in release.
 */
class ReturnModePresenter(
    visibilityListener: Lifecycle,
    private val confirmButton: ButtonField,
    private val consultButton: ButtonField,
    private val returnSteps: ListScreen,
): ComponentFragment<CreateReturnSelectReturnModeScreenBinding>(), ReturnAmountListener {
    override val presenter: Lifecycle = visibilityListener
    override val layoutId: Int? = R.layout.create_return_select_return_mode_screen

    /**
     * Each flow carries one kind of action from the methods below to the observer that
     * createComponentView registers on the screen.
     */
    private val openBrowserEvents: MutableEventFlow<OpenBrowserData> = MutableEventFlow(false)
    private val shareLinkEvents: MutableEventFlow<ShareLinkData> = MutableEventFlow(false)
    private val openPdfFromFileEvents: MutableEventFlow<OpenPdfFromFileData> = MutableEventFlow(false)
    private val openPdfEvents: MutableEventFlow<OpenPdfData> = MutableEventFlow(false)
    private val prepareEmailEvents: MutableEventFlow<PrepareEmailData> = MutableEventFlow(false)
    private val openWhatsAppEvents: MutableEventFlow<OpenWhatsAppData> = MutableEventFlow(false)
    private val openInstagramEvents: MutableEventFlow<OpenInstagramData> = MutableEventFlow(false)

    override fun bindView(view: View): CreateReturnSelectReturnModeScreenBinding =
        CreateReturnSelectReturnModeScreenBinding.bind(view)

    /**
     * Attaches the inflated layout to parent at once, unlike createBinding, which inflates with no
     * container.
     */
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): CreateReturnSelectReturnModeScreenBinding = inflateBinding(inflater, parent, true)

    /**
     * Inflates with no parent and without attaching, so the caller decides where the root view
     * goes.
     */
    override fun createBinding(
        layoutInflater: LayoutInflater,
    ): ViewBinding = inflateBinding(layoutInflater, null, false)

    /**
     * Both inflate and createBinding go through here, so their root views always carry the tag set
     * below; bindView wraps an existing view and sets no tag.
     */
    fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ): CreateReturnSelectReturnModeScreenBinding = CreateReturnSelectReturnModeScreenBinding.inflate(
        layoutInflater,
        container,
        attach,
    ).apply {
        // the tag is the presenter's hash, not the binding's
        root.setTag(this@ReturnModePresenter.hashCode())
    }

    /**
     * The apply block runs with the new screen as receiver, so the child attachments and the
     * observers below belong to that screen.
     */
    override fun createComponentView(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: CreateReturnSelectReturnModeScreenBinding,
    ): ReturnModeScreen = ReturnModeScreen(
        proxy = this,
        activity = activity,
        fragmentManager = fragmentManager,
        binding = binding,
    ).apply {
        // Each child is attached to its own view from the binding, and the result is added to the
        // screen's children list.
        children.add(confirmButton.attach(activity, fragmentManager, binding.confirmButton))
        children.add(consultButton.attach(activity, fragmentManager, binding.consultButton))
        children.add(returnSteps.attach(activity, fragmentManager, binding.returnSteps))

        // Inside apply, openBrowser resolves to the screen's method, which calls ActivityActions,
        // not the presenter's method, which would only emit again.
        openBrowserEvents.observe { (link) ->
            openBrowser(link)
        }
        // Share-link events go to shareLink, not openBrowser.
        shareLinkEvents.observe { (link) ->
            shareLink(link)
        }
        // Lambda parameters destructure by field order, so reordering fields in a payload class
        // would swap the arguments passed here.
        openPdfFromFileEvents.observe { (file, chooserTitle) ->
            openPdfFromFile(file, chooserTitle)
        }
        openPdfEvents.observe { (url, chooserTitle) ->
            openPdf(url, chooserTitle)
        }
        prepareEmailEvents.observe { (email, subject, body) ->
            prepareEmail(email, subject, body)
        }
        openWhatsAppEvents.observe { (phoneNumber, message) ->
            openWhatsApp(phoneNumber, message)
        }
        // Copy requests put the text on the device clipboard.
        copyTextEvents.observe { text ->
            val clipboard = binding.root.context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            // The copied text is used as both the clip's label and its content.
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text))
        }
    }

    /**
     * The children are passed in at construction, so the presenter releases them itself after
     * super.release.
     */
    override fun release() {
        super.release()
        confirmButton.release()
        consultButton.release()
        returnSteps.release()
    }

    /**
     * Each action override emits its payload, and the screen observer registered in
     * createComponentView carries out the action.
     */
    override fun openBrowser(link: String) {
        openBrowserEvents.emit(OpenBrowserData(link))
    }

    override fun prepareEmail(email: String, subject: String?, body: String?) {
        prepareEmailEvents.emit(PrepareEmailData(email, subject, body))
    }

    override fun openPdfFromFile(file: File, chooserTitle: String) {
        openPdfFromFileEvents.emit(OpenPdfFromFileData(file, chooserTitle))
    }

    override fun openPdf(url: String, chooserTitle: String) {
        openPdfEvents.emit(OpenPdfData(url, chooserTitle))
    }

    override fun openWhatsApp(phoneNumber: String, message: String?) {
        openWhatsAppEvents.emit(OpenWhatsAppData(phoneNumber, message))
    }

    override fun shareLink(link: String) {
        shareLinkEvents.emit(ShareLinkData(link))
    }

    /**
     * Although declared after createComponentView, this property is set during construction,
     * before that method can be called.
     */
    private val copyTextEvents: MutableEventFlow<String> = MutableEventFlow(false)

    /** Emits; the screen's observer copies [text] to the clipboard. */
    fun copyToClipboard(text: String) {
        copyTextEvents.emit(text)
    }

    /**
     * Payload classes for the flows; the observers read them by position through destructuring.
     */
    data class OpenBrowserData(
        val link: String,
    )
    data class ShareLinkData(
        val link: String,
    )
    data class OpenInstagramData(
        val account: String?,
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
    data class OpenPdfFromFileData(
        val file: File,
        val chooserTitle: String,
    )
    data class OpenPdfData(
        val url: String,
        val chooserTitle: String,
    )
}

/** The event flows of this presenter, under the name its screen code uses. */
private typealias MutableEventFlow<D> = EventFlow<D>
