package app.account

import account.OrderDetailsScreen as OrderDetailsView
import app.di2.ReturnsService
import app.returns.ReturnPeriodDelegate
import app.richtext.DrawableRes
import app.screens2.CoroutineLauncher
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import app.screens2.StackNavigator
import app.screens2.StackScreen
import app.snackbar.AlertComponent
import app.strings.AndroidStringProvider
import app.strings.IconRegistry
import app.text.StringFormat
import app.ui.ButtonField
import app.ui.ToggleView
import com.misavo.models.Order
import com.misavo.models.OrderDetail
import com.misavo.models.fromLabel as statusOf
import components.ActionBar
import java.io.File

// Names the order detail screen's models use.

/** The order's number ("OMS-1001"). */
val Order.number: String get() = id

/** The order's number ("OMS-1001"). */
val OrderDetail.number: String get() = id

/** The order's bill (invoice) link. */
val OrderDetail.billUrl: String? get() = invoiceLink

/** The order status whose value is [label] (UNKNOWN for another text). */
fun fromLabel(label: String): OrderDetail.OrderStatus = label.statusOf()

/** The title of an order's screen: [label] and the order's number ("Commande N°OMS-1001"). */
fun formatTitle(label: String, number: String): String = "$label N°$number"

/** The return button of an order (the detail's return action). */
typealias StartReturnAction = ReturnOrderAction

/** The resell tap of a product row: asks the resell link of [OrderDetail.Item] and opens it. */
typealias ResellAction = LaunchOrderItemAction

/** This price line followed by the rows of its bundled products. */
fun PriceLineItem.withSubItems(rows: List<CoroutineLauncher<*>>): List<CoroutineLauncher<*>> = listOf(this) + rows

/** The button of a toggle delegate (a product row's resell button). */
val ReturnPeriodDelegate.eventHandler: ButtonField get() = delegate as ButtonField

/** Runs [action] when the toggle delegate's button is tapped. */
fun ScreenContract.setOnClick(action: () -> Unit) = (this as ToggleView).setOnClick(action)

/** The order screen's view with its return button given as the toggle delegate's view. */
fun ReturnsService.updateStatus(
    visibilityListener: Lifecycle, actionBar: ActionBar, alert: AlertComponent, list: ListScreen,
    loader: LoaderSection, returnsButton: ScreenContract
): OrderDetailsView = updateStatus(visibilityListener, actionBar, alert, list, loader, returnsButton as ButtonField)

/** Opens the resell link [url] of a product. */
fun CheckoutContract.show(url: String) = openUrl(url)

/** Opens the bill [file] as a PDF, the chooser titled [title]. */
fun CheckoutContract.CheckoutEditView.openFile(file: File, title: String) = openPdfFromFile(file, title)

/** Downloads the order's bill and opens it (the header's "see the bill" button). */
suspend fun OrderHeaderState.reloadOrder() = SeeBillTask(this).run()

/** The root stack, as the return action opens the return flow. */
object Navigation {
    val router: StackNavigator get() = SpecHolder.INSTANCE
}


/** The contact button of an order: opens the help screen (e-mail, FAQ, WhatsApp) of [connectedConfState]'s country. */
class ConfigCallback(private val connectedConfState: state.ConnectedConfState) : account.OrderReturnAction {
    override fun invoke() {
        SpecHolder.INSTANCE.navigateTo(AccountViewModel(connectedConfState.config), null)
    }
}

/** The step icons of an order's status: done, current, not done. */
fun IconRegistry.iconPrimary(): DrawableRes = stepDoneIcon
fun IconRegistry.iconSecondary(): DrawableRes = stepCurrentIcon
fun IconRegistry.iconTertiary(): DrawableRes = stepNotDoneIcon

/** Order dates ("Commande passée le %s", "Commande annulée le %s"). */
fun AndroidStringProvider.orderDateTemplate(): String = monCompteMesCommandesCommandePassee()
fun AndroidStringProvider.cancelDateTemplate(): String = monCompteMesCommandesCommandeAnnulee()

/** The labels of an e-card row: send date, sender, message ("%s") and recipient. */
fun AndroidStringProvider.ecardSendDate(): String = panierEcarteAEnvoyerLe()
fun AndroidStringProvider.ecardSender(): String = panierEcarteDeLaPart()
fun AndroidStringProvider.ecardMessage(): String = panierEcartePetisMotsDoux()
fun AndroidStringProvider.ecardReceiver(): String = panierEcarteOfferteA()

/** [template] with its placeholder filled with [value]. */
fun fillPlaceholder(template: String, value: String): String = StringFormat.format(template, value)

/** The model of the order screen that a product row's poshmark info tap refreshes. */
typealias ActionOwner = OrderDetailViewModel

/** The poshmark info tap's work: loads the order again and shows it (with its return button). */
fun ActionOwnerJob(owner: ActionOwner): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val detail = owner.orderService.fetchOrderDetailByRef(owner.orderNumber)
    owner.showOrderDetail(detail, owner.orderService.fetchReturnableOrder(detail.number))
}

/** The resell link of product [productId] of order [orderNumber]. */
suspend fun OrderDetailsModelImpl.fetchResellLink(orderNumber: String, productId: String): String = createPoshmarkResell(orderNumber, productId)

/** Reports [error] (logged), with [message]. */
fun logging.ErrorLogger.report(message: String?, error: Throwable) = error(message, error)

/** The logger itself. */
val logging.ErrorLogger.instance: logging.ErrorLogger get() = this
