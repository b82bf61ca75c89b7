/*
 * Accepts only actions of type "await" whose payment method type is in
 * AwaitPaymentMethods.SUPPORTED, and reports that such actions need a view and provide details.
 */
package app.payment.viewmodel

import base.ActionHandlerProvider
import com.adyen.checkout.components.model.payments.response.Action

class AwaitActionHandler : ActionHandlerProvider<AwaitViewModel, StateFactory> {
    override fun requiresView(action: Action) = true

    override fun providesDetails() = true

    override fun canHandleAction(action: Action): Boolean {
        return action.type in listOf("await") &&
                action.paymentMethodType in AwaitPaymentMethods.SUPPORTED
    }

}
