/*
 * Gives the return detail screen the ActivityActions interface by passing every call to one
 * ActivityActionsImpl built from the same activity, fragment and binding root. Through
 * BoundComponentView it joins the screen's component tree, with the screen as its host. The screen
 * can then open links, email, WhatsApp, shares and PDFs without holding intent code.
 */
package app.returns

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ReturnDetailScreenBinding
import device.actions.ActivityActions
import device.actions.ActivityActionsImpl
import java.io.File

class ContactActionsDelegate(
        val proxy: ReturnDetailScreen,
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: ReturnDetailScreenBinding
) : BoundComponentView<ReturnDetailScreenBinding>(proxy, activity, fragmentManager, binding), ActivityActions {

    /**
     * Built once at construction; each override below passes its arguments through unchanged and
     * returns this object's result.
     */
    val delegate = ActivityActionsImpl(activity, fragmentManager, binding.root)

    override val componentHost: ComponentFragment<*>
        get() = proxy

    override fun openBrowser(link: String) = delegate.openBrowser(link)

    override fun prepareEmail(email: String, subject: String?, body: String?) =
            delegate.prepareEmail(email, subject, body)

    override fun shareLink(link: String) = delegate.shareLink(link)

    override fun openWhatsApp(phoneNumber: String, label: String?) =
            delegate.openWhatsApp(phoneNumber, label)

    override fun openPdfFromFile(file: File, chooserTitle: String) =
            delegate.openPdfFromFile(file, chooserTitle)

    override fun openPdf(url: String, chooserTitle: String) =
            delegate.openPdf(url, chooserTitle)
}
