/*
 * View for the order confirmation screen. As soon as it is built, it asks the Play review API for
 * a review flow and passes the result to ReviewCompleteListener along with the activity. The
 * ActivityActions overrides and openInstagram all forward to one ActivityActionsImpl, which is
 * bound to the same activity, fragment manager and root view.
 */
package app.tunnel

import device.actions.ActivityActions
import device.actions.ActivityActionsImpl
import com.google.android.play.core.review.ReviewManagerFactory
import app.ui.binding.CheckoutSheetBinding
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity

import java.io.File

class TunnelWebScreen(
    private val proxy: OrderConfirmationScreen2,
    activity: HostActivity,
    fragmentManager: androidx.fragment.app.o_2?,
    binding: CheckoutSheetBinding
) : BoundComponentView<CheckoutSheetBinding>(proxy, activity, fragmentManager, binding), ActivityActions {

    private val _branch: ActivityActionsImpl = ActivityActionsImpl(activity, fragmentManager, binding.root)

    init {
        val context = context
        // Uses the application context, and falls back to the view's own context when that is
        // null.
        val manager = ReviewManagerFactory.create(context.applicationContext ?: context)
        manager.requestReviewFlow()
            .addOnCompleteListener(ReviewCompleteListener(manager, activity))
    }

    /**
     * Reports the confirmation screen given to the constructor as the component host.
     */
    override val componentHost: ComponentFragment<*> get() = this.proxy

    /** Opens the app's Instagram account page (the app when installed, else the browser). */
    fun openInstagram(account: String?) { _branch.openInstagram(account) }

    override fun shareLink(link: String) { _branch.shareLink(link) }
    override fun openPdf(url: String, chooserTitle: String) { _branch.openPdf(url, chooserTitle) }
    override fun openWhatsApp(phoneNumber: String, message: String?) { _branch.openWhatsApp(phoneNumber, message) }
    override fun openBrowser(link: String) { _branch.openBrowser(link) }
    override fun openPdfFromFile(file: File, chooserTitle: String) { _branch.openPdfFromFile(file, chooserTitle) }
    override fun prepareEmail(email: String, subject: String?, body: String?) { _branch.prepareEmail(email, subject, body) }
}
