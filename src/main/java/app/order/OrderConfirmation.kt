package app.order

import app.checkout.model.PaymentResult
import state.ConnectedConfState

/** Whether an order was just paid, with what the confirmation screen shows. */
sealed class OrderConfirmation {
    object None : OrderConfirmation()

    /** The order of [state]'s user is paid; [confirmation] holds the payment references. */
    data class Ready(
        val state: ConnectedConfState,
        val confirmation: PaymentResult.Confirmation,
    ) : OrderConfirmation()
}
