package app.shop

import android.animation.ArgbEvaluator
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.shop.ProductDetailFragment2 as ReturnMapPresenter
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ProductDetailBinding
import device.actions.ActivityActionsImpl
import device.actions.DeviceActionsImpl
import java.io.File

/** The product page's bound view, under the name its fragment builds it by. */
typealias ProductDetailPresenter = ProductDetailDelegate

class ProductDetailDelegate(
    val proxy: ReturnMapPresenter,
    activity: HostActivity,
    fragmentManager: o_2?,
    binding: ProductDetailBinding
) : BoundComponentView<ProductDetailBinding>(proxy, activity, fragmentManager, binding) {

    /**
     * The presenter passed in also acts as the hosting fragment for this view.
     */
    override val componentHost: ComponentFragment<*>
        get() = proxy

    // The device and activity actions the page's events ask for (below) run on this view's
    // activity, fragment and root view.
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

    fun showToast(message: String, isLong: Boolean) = deviceActions.showToast(message, isLong)

    fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) =
        deviceActions.copyToClipboard(label, content, onCopied)

    fun openBrowser(link: String) = activityActions.openBrowser(link)

    fun openPdf(url: String, chooserTitle: String) = activityActions.openPdf(url, chooserTitle)

    fun openPdfFromFile(file: File, chooserTitle: String) = activityActions.openPdfFromFile(file, chooserTitle)

    fun openWhatsApp(phoneNumber: String, message: String?) = activityActions.openWhatsApp(phoneNumber, message)

    fun prepareEmail(email: String, subject: String?, body: String?) = activityActions.prepareEmail(email, subject, body)

    fun shareLink(link: String) = activityActions.shareLink(link)

    init {
        // The action bar and its buttons take their colours from the page's scroll.
        binding.scrollView.setOnScrollChangeListener(ScrollColorListener(this))
    }
}
