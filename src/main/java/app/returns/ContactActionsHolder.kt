/*
 * Binds the list-with-action-bar layout to its ReturnScreen and forwards every contact action to a
 * single ActivityActionsImpl. The forwarded actions are opening a browser, preparing an email,
 * sharing a link, opening WhatsApp, and opening a PDF from a file or a URL. The proxy screen acts
 * both as the owner passed to the base view and as the component host. bindEvent lets callers tie
 * event flows to this holder's observation.
 */
package app.returns

import app.screens2.ComponentFragment
import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.HostActivity
import app.ui.binding.ListWithActionBarBinding
import device.actions.ActivityActions
import device.actions.ActivityActionsImpl
import java.io.File
import lifecycle.state.EventFlow

class ContactActionsHolder (
    val proxy: ReturnScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ListWithActionBarBinding
): BoundComponentView<ListWithActionBarBinding>(proxy, activity, fragment, binding), ActivityActions {

    /**
     * Reuses the proxy screen as the host instead of a separate fragment.
     */
    override val componentHost: ComponentFragment<*> = proxy

    /**
     * Built once from the same activity, fragment and the binding's root view, so every forwarded
     * call goes through this one instance.
     */
    private val contactActions =
        ActivityActionsImpl(activity, fragment, binding.root)

    /** Runs [onChanged] for each event of [flow] while this holder's scope lives. */
    fun <D> bindEvent(flow: EventFlow<D>, onChanged: (D) -> Unit) = observeState(flow, onChanged)

    override fun openBrowser(link: String) = contactActions.openBrowser(link)

    override fun prepareEmail(email: String, subject: String?, message: String?) {
        contactActions.prepareEmail(email, subject, message)
    }

    override fun shareLink(link: String) = contactActions.shareLink(link)

    override fun openWhatsApp(phoneNumber: String, snackMessage: String?) {
        contactActions.openWhatsApp(phoneNumber, snackMessage)
    }

    override fun openPdfFromFile(file: File, chooserTitle: String) {
        contactActions.openPdfFromFile(file, chooserTitle)
    }

    override fun openPdf(url: String, chooserTitle: String) {
        contactActions.openPdf(url, chooserTitle)
    }
}
