/*
 * Invoking this callback passes a DeleteCardLambda for the card to Dispatcher.execute, together
 * with the controller's paymentCardsState and the pService default scope.
 */
package app.account

import com.misavo.models.payment.PaymentCard
import app.di2.Services
import app.dispatch.Dispatcher

class DeleteCardAction(private val viewModel: PaymentCardsController, private val card: PaymentCard) : () -> Unit {
    override fun invoke() {
        Dispatcher.execute(viewModel.paymentCardsState, Services.pService.defaultScope(), DeleteCardLambda(viewModel, card))
    }
}
