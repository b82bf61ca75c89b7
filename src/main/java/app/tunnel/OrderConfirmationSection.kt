package app.tunnel

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import device.actions.ActivityActions

/**
 * The confirmation's contact part: thanks and "to my orders" header, the support email and phone
 * buttons (each shown only when the country has one) and the FAQ link; hidden ([visible] false)
 * while the donation part is shown.
 */
class OrderConfirmationSection(
    visible: Boolean,
    email: String?,
    phone: String?,
    onTapEmail: () -> Unit,
    onTapFaq: () -> Unit,
    onTapPhone: () -> Unit,
    onTapToOrders: () -> Unit,
) : CoroutineLauncher<ScreenContract>() {

    private val header: OrderConfirmationHeaderItem = Services.primaryService.buildEventPayload(
        Services.pService.tunnelConfirmationRemerciementSimple(),
        Services.pService.tunnelConfirmationCTA(),
        onTapToOrders,
    )

    /** The view, as the confirmation screen's view factory takes it. */
    val model: OrderConfirmationItem = Services.primaryService.buildCheckoutRequest(
        header, email, email != null, onTapEmail, onTapFaq, onTapPhone, visible, phone, phone != null,
    )

    override fun getScreen(): ScreenContract = model
}

/** Loader of a progress panel, as view factories take it. */
val ProgressPanel.panel: LoaderSection get() = visibilityView as LoaderSection

/** Opens the mail app to write to [email]. */
fun ActivityActions.reconcileRefund(email: String, subject: String?, body: String?) = prepareEmail(email, subject, body)

/** Opens the phone app on [phone], ready to call ([title] names the action). */
fun ActivityActions.showCallDialog(phone: String, @Suppress("UNUSED_PARAMETER") title: String) =
    openBrowser("tel:" + phone.filter { it.isDigit() || it == '+' })

/** Messages the confirmation shows. */
object ScreenMessage {
    /** Thanks, once the donation is made. */
    @Suppress("FunctionName")
    fun Done(): app.screens2.ScreenContract.Message = app.screens2.ScreenContract.Message.Info()
}

/** Shows [message] on this view. */
fun ScreenContract.send(message: ScreenContract.Message) = showMessage(message)
