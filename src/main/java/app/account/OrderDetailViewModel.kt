/*
 * Drives the order detail screen. The init block creates the header, list, footer, snackbar and
 * return-button holders. It hands their views to Services.primaryService.updateStatus to get the
 * screen contract, then starts a coroutine that fetches the order detail and its returnable form
 * by order number. buildSections turns that data into list rows, status steps, a header with the
 * address and actions, and the return button's visibility. showOrderDetail and updateOrderState
 * rebuild the same rows from outside the fetch.
 */
package app.account

import app.screens2.LoaderSection
import app.screens2.ListScreen
import state.ConnectedConfState as ConfigState
import app.di2.Services
import app.product.ui.CompositeSection
import app.product.ui.StepIndicatorItem
import app.product.ui.TitledActionItem
import app.returns.ReturnPeriodDelegate
import app.screens2.ComponentFragment
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.account.AlertModel as SnackbarState
import app.text.formatTitle
import com.misavo.models.Order
import com.misavo.models.OrderDetail
import com.misavo.models.fromLabel
import com.misavo.models.returns.ReturnableOrder

class OrderDetailViewModel(order: Order, val connectionState: ConfigState) : OrderDetailsScreen(connectionState) {

    private val orderState: TitledActionItem
    private val pageState: ItemsState = ItemsState()
    private val scrollState: ProgressPanel = ProgressPanel()
    private val tagState: SnackbarState = SnackbarState()
    /**
     * The return button: it is shown only when buildSections finds a returnable order, and it is
     * hidden otherwise.
     */
    private val actionState: ReturnPeriodDelegate
    /**
     * Assigned once in init from updateStatus; both contract and view return it.
     */
    val screenState: CheckoutContract

    override val contract: ScreenContract
        get() = screenState

    override val progressPanel: ProgressPanel
        get() = scrollState

    override val header get() = orderState
    override val content get() = pageState
    /**
     * footer and progressPanel both return scrollState, so one ProgressPanel fills both roles.
     */
    override val footer get() = scrollState
    override val overlay get() = tagState
    override val popup get() = actionState

    init {
        actionState = ReturnPeriodDelegate()
        // The title bar action and the back-press callback share this handler, so both call
        // onAction(null).
        val onActionHandler: () -> Unit = {
            onAction(null)
        }
        orderState = TitledActionItem(formatTitle(Services.labels.titleLabel(), order.number), onActionHandler)
        val buildState = Services.primaryService
        val menuHost = orderState.item
        // These casts require the holders' screens to be a ListScreen and a LoaderSection; any
        // other type throws ClassCastException.
        val event = pageState.getScreen() as ListScreen
        val panel = scrollState.getScreen() as LoaderSection
        // The holders and their views must exist before this call, which is why they are all built
        // above it.
        screenState = buildState.updateStatus(this, menuHost, tagState.view, event, panel, actionState.delegate)

        (screenState as ComponentFragment<*>).onBackPressed = onActionHandler
        // The two fetches run one after the other, so no rows are set until both have returned.
        launch {
            val orderDetail = presenter.fetchOrderDetailByRef(order.number)
            val fetchReturnableOrder = presenter.fetchReturnableOrder(order.number)
            buildSections(orderDetail, fetchReturnableOrder)
        }
    }

    private fun buildSections(
        order: OrderDetail,
        returnableOrder: ReturnableOrder?,
    ) {
        val orderDetailItem = OrderDetailItem(order)
        // fromLabel can yield null for a status label it does not match; the checks below handle
        // that case.
        val valueOf = fromLabel(order.status)
        // Only a CANCELED status drops the step indicator; any other status, including a null one,
        // gets all four steps.
        val stepIndicatorItem = if (valueOf != OrderDetail.OrderStatus.CANCELED) {
            val map = statusProgressions.map { it.label }
            // The index is the first step whose set holds the status: PACKED gives 1 and
            // DELIVERED_TO_CUSTOMER gives 3. A null status gives -1.
            val index = statusProgressions.indexOfFirst {
                valueOf != null && valueOf in it.status
            }
            val logoView = Services.icons
            StepIndicatorItem(
                ArrayList(map),
                index,
                logoView.iconPrimary(),
                logoView.iconSecondary(),
                logoView.iconTertiary()
            )
        } else {
            null
        }

        // The cancel and resell flags are compared with true, so a null flag counts as false.
        val orderDetailAction = if (order.isCancelable == true) {
            OrderDetailLauncher(this, order)
        } else {
            null
        }
        val launchAction = if (order.isPoshmarkResellable == true) {
            LaunchAction(this)
        } else {
            null
        }
        // listOfNotNull drops the literal null and a missing step indicator, so this holds two or
        // three rows: the summary, the optional steps and the header.
        val sections = listOfNotNull(
            orderDetailItem,
            stepIndicatorItem,
            null,
            OrderHeaderState(connectionState, order, launchAction, orderDetailAction)
        )
        // An ecard product becomes a single EcardItemView; any other product becomes a
        // CompositeSection separator followed by its own rows.
        val productItems = order.products.flatMap {
            if (it.ecardProperty != null) listOf(
                EcardItemView(
                    it,
                    presenter.countryCode()
                )
            )
            else {
                val multiProducts = it.multiProducts
                var unitDisplayPrice = it.unitDisplayPrice
                // A product without multiProducts gets one expanded item row with quantity, with
                // gift defaulting to false and a resell action only when the order allows it.
                if (multiProducts.isNullOrEmpty()) {
                    val returnOrderAction = if (order.isPoshmarkResellable == true)
                        LaunchOrderItemAction(
                            this,
                            order,
                            it
                        )
                    else null
                    // An exact 0.0 unit price shows the free label; otherwise the display price
                    // passes through, even when it is null.
                    if (it.unitPrice == 0.0) {
                        unitDisplayPrice = Services.labels.freeLabel()
                    }
                    val orderDetailsItemProvider = OrderDetailsItemProvider(
                        OrderDetailsItemProvider.OrderDetailsItem(
                            imageUrl = it.imageUrl,
                            label = it.label,
                            unitDisplayPrice = unitDisplayPrice,
                            colorLabel = Services.labels.colorLabel() + " : " + it.colorLabel,
                            sizeLabel = Services.labels.sizeLabel() + " : " + it.sizeLabel,
                            quantity = Services.labels.quantityLabel() + " : " + it.quantity,
                            isInputExpanded = true,
                            gift = it.gift ?: false
                        ),
                        actionState = returnOrderAction
                    )

                    listOf(CompositeSection(Services.colors.colorValue())) + listOf(
                        orderDetailsItemProvider
                    )
                } else {
                    // With multiProducts, a price of exactly 0.0 shows the free label, and a
                    // missing display price becomes empty text for the price line.
                    if (it.unitPrice == 0.0) {
                        unitDisplayPrice = Services.labels.freeLabel()
                    } else if (unitDisplayPrice == null) {
                        unitDisplayPrice = ""
                    }
                    val priceLineItem = PriceLineItem(it.label, unitDisplayPrice)
                    // Sub-rows carry only image, label, color and size: no price, no quantity, not
                    // expanded, not a gift, and no action.
                    val map2 = multiProducts.map {
                        OrderDetailsItemProvider(
                            OrderDetailsItemProvider.OrderDetailsItem(
                                it.imageUrl,
                                it.label,
                                null,
                                Services.labels.colorLabel() + " : " + it.colorLabel,
                                Services.labels.sizeLabel() + " : " + it.sizeLabel,
                                null,
                                false,
                                false
                            ), null
                        )
                    }
                    listOf(
                        CompositeSection(Services.colors.colorValue())
                    ) + priceLineItem.withSubItems(map2)
                }
            }
        }
        // Row order is the title, then all product rows, then the summary, step indicator and
        // header.
        val listOf = listOf(OrderTitleItem(order)) + (productItems + sections)
        pageState.setItems(listOf)

        // The button's click starts a return only when the order is returnable and a
        // ReturnableOrder was fetched; otherwise the button is hidden and its earlier click
        // handler is left as it was.
        val isHidden = if (order.isReturnable && returnableOrder != null) {
            actionState.delegate.setOnClick(StartReturnAction(returnableOrder, this))
            false
        } else {
            true
        }
        actionState.setVisible(!isHidden)
    }

    /** Shows [detail] (and its return button when [returnable] is known). */
    fun showOrderDetail(detail: OrderDetail, returnable: ReturnableOrder?) = buildSections(detail, returnable)

    /** Shows [detail]; none clears the rows. */
    fun updateOrderState(detail: OrderDetail?) {
        // Rebuilding from here always passes no returnable order, so the return button is hidden
        // afterwards.
        if (detail == null) pageState.setItems(emptyList()) else buildSections(detail, null)
    }

    /** The number of the order shown. */
    val orderNumber: String = order.number

    /** The screen's view (opens links and files). */
    val view: CheckoutContract get() = screenState

    /** The order data source (detail, cancel, resell). */
    val orderService: OrderDetailsModelImpl get() = presenter

    /**
     * Companion values are built once, when the companion is first loaded, so the step labels are
     * read from Services.labels only at that moment.
     */
    companion object {
        /**
         * The four sets are disjoint and none holds CANCELED, so each status matches at most one
         * step.
         */
        data class OrderStatusProgression(
            val label: String,
            val status: Set<OrderDetail.OrderStatus>,
        )

        /**
         * Return the status list to display the order status
         */
        private val statusProgressions = listOf(
            OrderStatusProgression(
                Services.labels.createdLabel(),
                setOf(
                    OrderDetail.OrderStatus.CREATED,
                    OrderDetail.OrderStatus.PENDING,
                    OrderDetail.OrderStatus.TO_VALIDATE,
                    OrderDetail.OrderStatus.VALIDATED
                )
            ),
            OrderStatusProgression(
                Services.labels.preparationLabel(),
                setOf(
                    OrderDetail.OrderStatus.SENT_TO_LOGISTIC,
                    OrderDetail.OrderStatus.IN_PREPARATION,
                    OrderDetail.OrderStatus.INTEGRATED,
                    OrderDetail.OrderStatus.PACKED
                )
            ),
            OrderStatusProgression(
                Services.labels.shippedLabel(),
                setOf(OrderDetail.OrderStatus.SHIPPED)
            ),
            OrderStatusProgression(
                Services.labels.deliveredLabel(),
                setOf(
                    OrderDetail.OrderStatus.DELIVERED,
                    OrderDetail.OrderStatus.DELIVERED_TO_CUSTOMER
                )
            )
        )
    }
}
