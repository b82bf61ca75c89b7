package app.cart

import com.misavo.models.payment.PaymentCard
import kotlinx.coroutines.CoroutineScope

internal class DeleteCardCoroutine(
    private val impl: UserLocalizedBMImpl,
    private val card: PaymentCard,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        impl.connectedConfState
            .let { state ->
                impl.createReturn.deleteCard(
                    country = state.config.country,
                    session = state.apiSession,
                    reference = card.reference,
                )
            }

        // The card is removed locally only after the server delete returns. A throw leaves the
        // cached list unchanged. Entries are matched by reference.
        with(impl.paymentMeansState) { set(get(Long.MAX_VALUE).filter { it.reference != card.reference }) }
    }
}
