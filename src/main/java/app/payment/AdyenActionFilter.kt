package app.payment

import checkout.ActionHandlerProvider
import com.adyen.checkout.components.model.payments.response.Action

/**
 * Accepts "sdk" actions whose payment method type is one of the supported types.
 */
class AdyenActionFilter : ActionHandlerProvider<PaymentViewModel, PaymentRepository> {
    override val isEnabled = true

    /**
     * Matched actions are never treated as redirects.
     */
    override fun isRedirect(action: Action): Boolean = false

    /**
     * Both conditions must hold: the type is exactly "sdk" and the payment method type is listed
     * in PaymentConstants.
     */
    override fun matchesAction(action: Action): Boolean {
        val matchesAirwallexHppPm =
            action.type in listOf("sdk")
            && action.paymentMethodType in PaymentConstants.paymentMethodTypes

        return matchesAirwallexHppPm
    }
}
