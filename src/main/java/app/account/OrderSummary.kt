/*
 * Turns one Order into a prebuilt tracking list item at construction; getScreen always returns
 * that same instance, and id exposes the order number.
 */
package app.account

import app.di2.Services
import app.screens.WebPageModel
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import dates.DateFormatter
import app.account.OrderDetailViewModel as LookBookRepository
import com.misavo.models.Order

class OrderSummary(val order: Order, s: String?) : AbstractSearchPresenter() {
    /**
     * Arguments include the creation date formatted as day and month name, the quantity passed
     * twice to formatQuantity, an empty status when no label exists, a tracking entry only when
     * the link is non-blank, and the first product image that is not null.
     */
    private val orderItem = Services.primaryService.assembleReturnForm(order.totalDisplayPrice,
            dateFormat.format(order.createdAt), s,
            Services.plurals.formatQuantity(order.totalProductQuantity, order.totalProductQuantity),
            "N°${order.number}",
            {
                // Tapping opens the order detail only when a connected conf state is present;
                // otherwise the tap does nothing.
                Services.getRootState().connectedConfState()?.let { clientId ->
                    SpecHolder.INSTANCE.navigateTo(LookBookRepository(order, clientId), null)
                }
            },
            Services.labels.get(order.status) ?: "",
            order.shipping?.shippingTrackingLink?.takeIf { it.isNotBlank() }?.let { link ->
                AddressesView.TrackingItem.Tracking(
                        Services.labels.trackingTitle() + " : " + order.shipping?.shippingTrackingCode
                ) {
                    if (Services.getRootState().account() != null) {
                        SpecHolder.INSTANCE.navigateTo(WebPageModel(Services.labels.trackingTitle(), link), null)
                    }
                }
            },
            order.products.firstNotNullOfOrNull { it.imageUrl })

    val id: Any
        get() = order.number

    override fun getScreen(): AddressesView.TrackingItem = orderItem

    companion object {
        /**
         * One formatter is shared by every OrderSummary.
         */
        private val dateFormat = DateFormatter("dd MMMM")
    }
}
