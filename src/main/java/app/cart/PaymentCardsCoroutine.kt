/*
 * Loads the stored credit cards for the connected country and session and maps each result to a
 * PaymentCard.
 */
package app.cart

import com.misavo.models.payment.PaymentCard

internal class PaymentCardsCoroutine(
    private val impl: UserLocalizedBMImpl,
) : suspend () -> List<PaymentCard> {
    /**
     * The result's reference becomes the card id, which DeleteCardCoroutine matches on and sends
     * as the payment method id. The other fields are copied one to one, and an empty server list
     * gives an empty list.
     */
    override suspend operator fun invoke(): List<PaymentCard> =
        impl.connectedConfState
            .let { state ->
                impl.paymentApi.getStoredCreditCards(
                    country = state.config.country,
                    session = state.apiSession,
                )
            }
            .map { result ->
                PaymentCard(
                    id = result.reference,
                    expirationMonth = result.expiryMonth,
                    expirationYear = result.expiryYear,
                    variant = result.variant,
                    holderName = result.holderName,
                    cardNumber = result.cardNumber,
                )
            }
}
