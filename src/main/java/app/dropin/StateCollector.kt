/*
 * Routes each PaymentAction collected from a flow to the activity's one-letter methods; any other
 * action type is ignored.
 */
package app.dropin

import com.adyen.checkout.dropin.ui.DropInActivity
import kotlinx.coroutines.flow.FlowCollector
import payment.viewmodel.PaymentAction

class StateCollector(private val activity: DropInActivity) :
  FlowCollector<PaymentAction> {

  override suspend fun emit(value: PaymentAction) {
    activity.run {
      // ClearAction calls F(false) and then h(); ResetAction passes the fixed text "Canceled by
      // user" to G.
      when (value) {
        is PaymentAction.MakePartialPayment -> b(value.paymentComponentState)
        is PaymentAction.ClearAction -> F(false).also { h() }
        is PaymentAction.SubmitOrderAction -> D(
          value.orderRequest,
          value.confirmationRequired
        )

        is PaymentAction.ResetAction -> G("Canceled by user")
        else -> {}
      }
    }
  }

}
