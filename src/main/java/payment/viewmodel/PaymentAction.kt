/*
 * Closed set of actions for the payment flow: two stateless commands, an order submission with its
 * confirmation flag, and a gift card partial payment.
 */
package payment.viewmodel

import app.giftcard.GiftCardComponentState
import com.adyen.checkout.components.model.payments.request.OrderRequest

internal sealed class PaymentAction {
    object ClearAction : PaymentAction()
    object ResetAction : PaymentAction()
    class SubmitOrderAction(
        val orderRequest: OrderRequest,
        val confirmationRequired: Boolean
    ) : PaymentAction()

    data class MakePartialPayment(val paymentComponentState: GiftCardComponentState) : PaymentAction()
}
