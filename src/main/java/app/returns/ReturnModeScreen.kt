/*
 * Screen view for the return-mode step that carries out device actions. Each ActivityActions
 * method is forwarded to an ActivityActionsImpl built from the host activity, fragment manager and
 * binding root. The presenter's event observers call these methods, and observe ties each
 * subscription to the screen's scope through observeState. The screen asks for inset handling and
 * full-screen display.
 */
package app.returns

import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.HostActivity
import app.ui.binding.CreateReturnSelectReturnModeScreenBinding
import device.actions.ActivityActions
import device.actions.ActivityActionsImpl
import java.io.File
import lifecycle.state.EventFlow

class ReturnModeScreen(
    proxy: ReturnModePresenter,
    activity: HostActivity,
    fragmentManager: o_2?,
    binding: CreateReturnSelectReturnModeScreenBinding,
): BoundComponentView<CreateReturnSelectReturnModeScreenBinding>(proxy, activity, fragmentManager, binding),
    ActivityActions {
    /**
     * Narrows the host to ReturnModePresenter, so the presenter's own members can be reached from
     * here.
     */
    override val componentHost: ReturnModePresenter = proxy
    /**
     * Built once for each screen, and every action override below delegates to it.
     */
    val actions = ActivityActionsImpl(activity, fragmentManager, binding.root)
    override fun shouldHandleInsets(): Boolean = true
    override fun hasFullScreen(): Boolean = true

    /** Observes [this] flow for as long as this screen's current scope lives. */
    fun <D> EventFlow<D>.observe(onChanged: (D) -> Unit) = observeState(this, onChanged)

    override fun openBrowser(link: String) {
        actions.openBrowser(link)
    }

    override fun prepareEmail(email: String, subject: String?, body: String?) {
        actions.prepareEmail(email, subject, body)
    }

    override fun shareLink(link: String) {
        actions.shareLink(link)
    }

    override fun openWhatsApp(phoneNumber: String, message: String?) {
        actions.openWhatsApp(phoneNumber, message)
    }

    override fun openPdfFromFile(file: File, chooserTitle: String) {
        actions.openPdfFromFile(file, chooserTitle)
    }

    override fun openPdf(url: String, chooserTitle: String) {
        actions.openPdf(url, chooserTitle)
    }
}
