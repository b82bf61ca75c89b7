/*
 * Builds an order's price summary once, at construction, through the primary service, and returns
 * it as the screen state.
 */
package app.account

import app.di2.Services
import app.screens2.ScreenContract
import com.misavo.models.OrderDetail

class OrderDetailItem(order: OrderDetail): AbstractCheckoutPresenter() {

    val detail: CheckoutContract.CheckoutShippingState

    override fun getScreen(): CheckoutContract.CheckoutShippingState = detail

    init {
        val service = Services.primaryService
        // The discount and duties lines are passed as null when their raw amount is exactly 0.0.
        // For example, discountPrice 0.0 gives null, while 5.0 passes discountDisplayPrice.
        detail =
                service.buildHeaders(
                    order.shippingDisplayPrice,
                    if(order.discountPrice == 0.0) null else order.discountDisplayPrice,
                    order.subTotalDisplayPrice,
                    if(order.amountDutiesAndOtherFees != 0.0) order.amountDutiesAndOtherFeesDisplay else null,
                    order.totalDisplayPrice)
    }

}
