/*
 * Backs the e-card preview of a GiftCardScreen by handing each ActivityActions call to an
 * ActivityActionsImpl built on the same activity, fragment manager and root view. composeEmail and
 * openShareSheet are aliases for prepareEmail and shareLink. On creation it scrolls the preview to
 * the top, underlines the preview button and, once the view is laid out, fits the e-card image.
 * applyWindowSettings jumps back to the top after the base settings are applied.
 */
package app.shop

import android.graphics.Matrix
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ECardPreviewBinding
import app.utils.setUnderline
import device.actions.ActivityActions
import device.actions.ActivityActionsImpl
import java.io.File

class ContactShareViewHolder(
    private val proxy: GiftCardScreen, activity: HostActivity,
    fragmentManager: o_2?, binding: ECardPreviewBinding
) : BoundComponentView<ECardPreviewBinding>(proxy, activity, fragmentManager, binding),
    ActivityActions {

    override val componentHost: ComponentFragment<*> get() = proxy

    private val linkHandler = ActivityActionsImpl(activity, fragmentManager, binding.root)

    override fun openWhatsApp(
        phoneNumber: String, contactName: String?,
    ) = linkHandler.openWhatsApp(phoneNumber, contactName)

    override fun openBrowser(link: String) = linkHandler.openBrowser(link)

    override fun openPdf(url: String, chooserTitle: String) = linkHandler.openPdf(url, chooserTitle)

    override fun shareLink(link: String) = linkHandler.shareLink(link)

    override fun prepareEmail(email: String, emailSubject: String?, emailBody: String?) =
        linkHandler.prepareEmail(email, emailSubject, emailBody)

    override fun openPdfFromFile(file: File, chooserTitle: String) = linkHandler.openPdfFromFile(file, chooserTitle)

    fun openInstagram(account: String?) = linkHandler.openInstagram(account)

    fun composeEmail(email: String, subject: String?, body: String?) = prepareEmail(email, subject, body)

    fun openShareSheet(link: String) = shareLink(link)

    fun fragmentManager(): FragmentManager = getFragmentManager()

    /**
     * Scales the e-card image to cover its view, anchored at the start edge and centred
     * vertically.
     */
    private fun centerVerticalStart() {
        val view = binding.ivECard
        val drawable = view.drawable ?: return
        // Drawables with no fixed size report zero or negative sizes, which would divide by zero
        // or give a negative scale.
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return
        // The larger ratio fills both sides and crops the other. For example, a 300×200 view and a
        // 100×100 image give a scale of max(3, 2) = 3, and the shift (200 − 300) / 2 = −50 crops
        // 50 px at the top and at the bottom.
        val scale = maxOf(view.width.toFloat() / drawable.intrinsicWidth, view.height.toFloat() / drawable.intrinsicHeight)
        view.scaleType = ImageView.ScaleType.MATRIX
        view.imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(0f, (view.height - drawable.intrinsicHeight * scale) / 2f)
        }
    }

    init {
        binding.sv.smoothScrollTo(0, 0)
        binding.btnPrevisualize.setUnderline(true)
        // The call is posted so that it runs after layout, when the view's width and height are no
        // longer zero.
        binding.ivECard.post { centerVerticalStart() }
    }

    override fun applyWindowSettings() {
        super.applyWindowSettings()
        binding.sv.scrollTo(0, 0)
    }
}
