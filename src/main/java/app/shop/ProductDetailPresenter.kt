package app.shop

import android.animation.ArgbEvaluator
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ProductDetailBinding
import device.actions.ActivityActions
import device.actions.ActivityActionsImpl
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl
import java.io.File

/**
 * Bound view of the product page. The device and activity actions the page's events ask for are
 * carried out on this holder's activity, fragment and root view.
 */
class ProductDetailPresenter(
    private val proxy: ProductDetailFragment2,
    activity: HostActivity,
    fragmentManager: o_2?,
    binding: ProductDetailBinding,
) : BoundComponentView<ProductDetailBinding>(proxy, activity, fragmentManager, binding),
    DeviceActions,
    ActivityActions {

    override val componentHost: ComponentFragment<*> get() = proxy

    private val deviceActions = DeviceActionsImpl(activity, fragmentManager, binding.root as ViewGroup)
    private val activityActions = ActivityActionsImpl(activity, fragmentManager, binding.root)

    /**
     * The scroll offset at which the media carousel's bottom reaches the action bar: the bar and
     * its buttons change colour over the next [actionBarHeight] pixels (ScrollColorListener).
     */
    val scrollRange: Int get() = (binding.carousel.root.bottom - binding.actionBar.height).coerceAtLeast(0)

    val actionBarHeight: Int get() = binding.actionBar.height

    /** Blends the bar's colours as the page scrolls. */
    val colorEvaluator = ArgbEvaluator()

    /** Opens the brand's Instagram account (the app when installed, else the web page). */
    val instagramLauncher = InstagramLauncher(activityActions)

    class InstagramLauncher(private val actions: ActivityActionsImpl) {
        fun launch(account: String? = null) = actions.openInstagram(account)
    }

    fun openExternalNavigator(url: String) = deviceActions.openUrl(url)

    override fun openUrl(url: String) = deviceActions.openUrl(url)

    override fun showToast(message: String, isLong: Boolean) = deviceActions.showToast(message, isLong)

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) =
        deviceActions.copyToClipboard(label, content, onCopied)

    override fun openBrowser(link: String) = activityActions.openBrowser(link)

    override fun openPdf(url: String, chooserTitle: String) = activityActions.openPdf(url, chooserTitle)

    override fun openPdfFromFile(file: File, chooserTitle: String) = activityActions.openPdfFromFile(file, chooserTitle)

    override fun openWhatsApp(phoneNumber: String, message: String?) = activityActions.openWhatsApp(phoneNumber, message)

    override fun prepareEmail(email: String, subject: String?, body: String?) = activityActions.prepareEmail(email, subject, body)

    override fun shareLink(link: String) = activityActions.shareLink(link)
}
