package app.account

import account.OrderHelpAction
import account.OrderReturnAction
import account.OrderTrackAction
import app.di2.AppCoroutineContext
import app.di2.ComponentContract
import app.di2.Services
import app.events.ScreenRegistry
import app.screens2.ComponentFragment
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.screens2.ProgressPanel
import app.ui.ButtonField
import app.user.UserLocalized
import com.misavo.models.Order
import com.misavo.models.OrderDetail
import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.CreateReturnScreen
import com.misavo.screens.account.returns.NewReturn
import dates.DateFormatter
import network.ApiEnvironment
import state.ConnectedConf

/** The order data source of an order screen. */
fun ComponentContract.createOrderRepository(scope: AppCoroutineContext, connectedConf: ConnectedConf): OrderDetailsModelImpl =
    createOrderDetailsModelImpl(scope, connectedConf)

/**
 * One order: its date, the header (shipping address, number of items, cancel, contact and bill
 * buttons), one row per product and the amounts. Cancelling asks to confirm first; contact opens
 * the help screen; the bill is downloaded with the user's session and opened as a PDF; a
 * returnable order shows the return button.
 */
class OrderDetailsController(private val order: Order, private val userLocalized: UserLocalized) : OrderDetailsScreen(userLocalized) {

    val header = TitleBarModel("${Services.labels.titleLabel()} N°${order.id}", { finish(null) })
    val content = ItemsState()
    val footer = ProgressPanel()
    val overlay: AlertModel? = AlertModel()
    val popup = ButtonModel()

    private val view = Services.primaryService.updateStatus(
        this, header.view, overlay!!.view, content.getScreen() as ListScreen, footer.view, popup.delegate
    )

    override fun getScreen(): CheckoutContract = view

    init {
        (view as ComponentFragment<*>).onBackPressed = { finish(null) }
        ScreenRegistry.register(this)
        // The return button shows once the order is known to be returnable.
        popup.delegate.setHidden(true)
        launch { load() }
        launch { showReturn(orderRepository.fetchReturnableOrder(order.id)) }
    }

    private suspend fun load() {
        val detail = footer.showWhile { orderRepository.fetchOrderDetailByRef(order.id) }
        show(detail)
    }

    private fun show(detail: OrderDetail) {
        val labels = Services.labels
        val address = detail.addresses.shipping
        val headerItem = OrderDetailsItem(
            address?.let { "${it.firstName} ${it.lastName}".trim() },
            address?.let { listOfNotNull(it.address, it.addressMore?.takeIf { more -> more.isNotBlank() }).joinToString("\n") },
            address?.let { "${it.postcode} ${it.city} • ${it.country}" },
            Services.plurals.formatArticles(detail.totalProductQuantity, detail.totalProductQuantity),
            if (detail.isCancelable == true) OrderTrackAction { confirmCancel() } else null,
            null,
            OrderReturnAction { openHelp() },
            detail.invoiceLink?.let { link -> OrderHelpAction { openBill(link) } },
            detail.invoiceLink != null
        )
        this.headerItem = headerItem
        val products = detail.products.mapIndexed { index, item ->
            DelegateRow(
                OrderArticleItem(
                    item.orderItemProductId,
                    item.label,
                    "${labels.sizeLabel()} : ${item.sizeLabel}",
                    "${labels.quantityLabel()} : ${item.quantity}",
                    item.unitDisplayPrice ?: labels.freeLabel(),
                    "${labels.colorLabel()} : ${item.colorLabel}",
                    ButtonField().apply { hidden = true },
                    index < detail.products.size - 1
                )
            )
        }
        val amounts = OrderAmountsItem(
            detail.shippingDisplayPrice,
            detail.discountDisplayPrice.takeIf { detail.discountPrice != 0.0 },
            detail.subTotalDisplayPrice,
            detail.amountDutiesAndOtherFeesDisplay.takeIf { detail.amountDutiesAndOtherFees != 0.0 },
            detail.totalDisplayPrice
        )
        content.setItems(
            listOf(
                DelegateRow(DateItemBinder("${labels.createdLabel()} ${dateFormat.format(detail.createdAt)}")),
                DelegateRow(headerItem)
            ) + products + DelegateRow(amounts)
        )
    }

    /** The header row shown now (it opens the bill). */
    private var headerItem: OrderDetailsItem? = null

    /**
     * The return button of a returnable order: a Global-e order is returned through the Global-e
     * portal, any other one through the in-app return flow, starting from this order.
     */
    private fun showReturn(returnable: ReturnableOrder?) {
        val button = popup.delegate
        if (returnable == null) {
            button.setHidden(true)
            return
        }
        button.setText(Services.labels.createReturnTitle())
        button.setOnClick {
            val link = returnable.externalId
            if (link != null) {
                view.openUrl("https://web.global-e.com/returns/portal/MERCHANT_ID?OrderID=$link")
            } else {
                navigateTo(CreateReturnScreen(userLocalized, NewReturn.OrderDraft(returnable)))
            }
        }
        button.setHidden(false)
    }

    /** The contact button: opens the help screen (e-mail, FAQ, WhatsApp) of the current country. */
    private fun openHelp() {
        Services.rootState.currentConf()?.let { navigateTo(AccountViewModel(it)) }
    }

    private fun confirmCancel() {
        val labels = Services.labels
        overlay?.confirm(labels.monCompteMesCommandesAnnulerTexte(), null, labels.transverseOui(), labels.transverseNon()) {
            launch {
                val detail = footer.showWhile { userLocalized.bm.cancelOrder(order.id) }
                show(detail)
            }
        }
    }

    private fun openBill(link: String) {
        launch {
            val (_, file) = footer.showWhile {
                val session = userLocalized.session
                session.fileService.fetchFile(ApiEnvironment, link)
            }
            headerItem?.openPdfFromFile(file, Services.labels.titleLabel())
        }
    }

    companion object {
        private val dateFormat = DateFormatter("dd MMMM yyyy")
    }
}
