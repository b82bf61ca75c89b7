package app.account

import app.di2.Services
import app.returns.ReturnPeriodDelegate
import app.screens2.ScreenContract

class OrderDetailsItemProvider(
    orderDetails: OrderDetailsItem,
    resellClickHandler: (() -> Unit)?
) : AbstractProfilePresenter() {
    /**
     * The third argument is true when there is no resell handler or the order was gifted.
     */
    @JvmField val request = ReturnPeriodDelegate(
        11,
        null,
        resellClickHandler == null || orderDetails.gifted,
        null,
        resellClickHandler
    )
    /**
     * The row is built once, at construction, and it routes events through the delegate's handler.
     */
    private val item = Services.primaryService.buildAccountLink(
        orderDetails.color,
        orderDetails.label,
        orderDetails.price,
        orderDetails.quantity,
        orderDetails.size,
        orderDetails.imageUrl,
        request.eventHandler,
        orderDetails.showSeparator
    )

    /**
     * This returns that same prebuilt row on every access.
     */
    override fun getScreen(): CheckoutContract.CheckoutPaymentState = item

    data class OrderDetailsItem(
        val imageUrl: String?,
        val label: String,
        val price: String?,
        val color: String?,
        val size: String?,
        val quantity: String?,
        val showSeparator: Boolean,
        val gifted: Boolean
    ) {
        companion object {
            /** A product row under the names of the order screen: its expanded flag shows the separator, [gift] marks gifts. */
            operator fun invoke(
                imageUrl: String?, label: String, unitDisplayPrice: String?, colorLabel: String?, sizeLabel: String?,
                quantity: String?, isInputExpanded: Boolean?, gift: Boolean?
            ) = OrderDetailsItem(imageUrl, label, unitDisplayPrice, colorLabel, sizeLabel, quantity, isInputExpanded == true, gift == true)
        }
    }

    companion object {
        /** A product row whose resell button runs [actionState] (none hides it). */
        operator fun invoke(orderDetails: OrderDetailsItem, actionState: LaunchOrderItemAction?) =
            OrderDetailsItemProvider(orderDetails, actionState as (() -> Unit)?)
    }
}
